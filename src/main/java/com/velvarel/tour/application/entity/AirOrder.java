package com.velvarel.tour.application.entity;

/**
 * EventBus event posted when the air-ticket page asks to pay: the order id and the payment data
 * the page hands over.
 */
public class AirOrder {
    private String orderId;
    private String withdralData;

    public AirOrder(String orderId, String withdralData) {
        this.orderId = orderId;
        this.withdralData = withdralData;
    }
}
