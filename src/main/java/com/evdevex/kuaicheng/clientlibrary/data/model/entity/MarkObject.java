package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

/**
 * 地图 Marker
 */

public class MarkObject {
}
