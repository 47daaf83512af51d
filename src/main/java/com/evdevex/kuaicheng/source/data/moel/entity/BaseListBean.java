package com.evdevex.kuaicheng.source.data.moel.entity;

import java.util.List;

/**
 * A list payload: {"list": [...]}.
 */
public class BaseListBean<T> {
    public List<T> list;
}
