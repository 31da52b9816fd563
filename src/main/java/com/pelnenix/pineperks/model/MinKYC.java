package com.pelnenix.pineperks.model;

/** One customer to start a minimum KYC for. */
public class MinKYC {
    private final String requestID;
    private final long mobileNumber;
    private final String pinePerksID;

    public MinKYC(String requestID, long mobileNumber, String pinePerksID) {
        this.requestID = requestID;
        this.mobileNumber = mobileNumber;
        this.pinePerksID = pinePerksID;
    }
}
