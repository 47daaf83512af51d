/*
 * Flight status fields (carrier, flight number, airports, planned and actual times), all kept as
 * the strings received.
 */
package com.evdevex.kuaicheng.clientlibrary.data.model.entity;

public class FlightMessage {

    //起飞时间
    public String TakeOffTime;
    //起飞机场
    public String TakeOffAirport;
    //实际到达时间
    public String RealArrivalTime;
    //到达机场
    public String ArrivalAirport;
    //计划到达时间
    public String ArrivalTime;
    //航空公司
    public String CarrierName;
    //航班号
    public String FlightNo;
    //实际起飞时间
    public String RealTakeOffTime;

}
