package com.velvarel.tour.common.utils.event;

/**
 * EventBus event of the service editors' image list and uploads. code 1/2: a header/detail image
 * uri was removed; 3: no header image is left; 4/5: the header/detail upload finished, entity holds
 * the list of uploaded keys.
 */
public class EventMessage {

    private int code;
    private String uri;
    private Object entity;

    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, Object entity) {
        this.code = code;
        this.entity = entity;
    }

    public EventMessage(int code, String uri, Object entity) {
        this.code = code;
        this.uri = uri;
        this.entity = entity;
    }

    public int getCode() {
        return code;
    }

    public String getUri() {
        return uri;
    }

    public Object getEntity() {
        return entity;
    }
}
