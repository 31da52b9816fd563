/*
 * Gson fills these fields from the minimum KYC answer, and the getters only read them back.
 */
package com.pelnenix.pineperks.model;

import java.util.List;

/** The server's answer to a minimum KYC request. */
public class MinKycResponse {
    private int responseCode;
    private String responseMessage;
    /**
     * Stays null when the body has no kycResponseDetail key, so callers check it before iterating.
     */
    private List<MinKYCResponseDetail> kycResponseDetail;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<MinKYCResponseDetail> getKycResponseDetail() {
        return kycResponseDetail;
    }
}
