package com.velvarel.tour.network.request.service;

/**
 * JSON body of managerService (publish a service). Field names are the keys the service lists
 * send back.
 */
public class UpServerBean {
    private String serviceName;
    private String introduce;
    /**
     * 1 priced per hour, 0 per order, -1 not chosen.
     */
    private int serviceType;
    private double price;
    /**
     * Comma-separated keys of the uploaded header images.
     */
    private String imageUrl;
    /**
     * Comma-separated keys of the uploaded detail images.
     */
    private String img;
    /**
     * Child category id (ServerLitterBean).
     */
    private int sid;
    /**
     * Week days served, e.g. "1,2,3,4,5,6,7".
     */
    private String serviceDate;
    /**
     * Milliseconds, as text.
     */
    private String serviceStartTime;
    private String serviceEndTime;
    private String addTime;

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setServiceEndTime(String serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
