package com.velvarel.tour.application.entity;

/**
 * Error body of the travel API: {"message": "..."}.
 */
public class BaseError {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
