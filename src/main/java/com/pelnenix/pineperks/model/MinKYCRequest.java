package com.pelnenix.pineperks.model;

import java.util.ArrayList;

/** The body of a minimum KYC request. */
public class MinKYCRequest {
    private final ArrayList<MinKYC> minKYC;

    public MinKYCRequest(ArrayList<MinKYC> minKYC) {
        this.minKYC = minKYC;
    }
}
