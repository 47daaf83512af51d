/*
 * Carries a text message and an int code, which stays 0 unless set directly.
 */
package com.velvarel.tour.common.utils.event;

/**
 *  消息传输
 */
public class MsgEvent {

    public String msg;

    public int code;



    public MsgEvent(String msg) {
        this.msg = msg;
    }
}
