package com.velvarel.tour.application.entity.order;

/**
 * Reply of order/send and order/receive. No caller reads a member of it yet.
 */
public class MyOrderBean {
}
