package com.pelnenix.pineperks.model;

/** The server's answer for one customer of a minimum KYC request. */
public class MinKYCResponseDetail {
    private int responseCode;
    private String responseMessage;
    private String minKycLink;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getMinKycLink() {
        return minKycLink;
    }
}
