package com.velvarel.tour.common.utils.event;

/**
 * EventBus event that carries one object; subscribers check its type.
 */
public class BaseEvent<T> {

    private T t;

    public BaseEvent(T t) {
        this.t = t;
    }

    public T getT() {
        return t;
    }
}
