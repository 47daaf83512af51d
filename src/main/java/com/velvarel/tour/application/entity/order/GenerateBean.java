package com.velvarel.tour.application.entity.order;

/**
 * Reply of order/generateOrder. No caller reads a member of it yet.
 */
public class GenerateBean {
}
