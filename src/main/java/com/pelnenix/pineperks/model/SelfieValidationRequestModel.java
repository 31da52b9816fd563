package com.pelnenix.pineperks.model;

/** The body of a selfie validation: the encrypted image and the customer's CKYC id. */
public class SelfieValidationRequestModel {
    private final String selfiePhoto;
    private final String ckycUniqueId;

    public SelfieValidationRequestModel(String selfiePhoto, String ckycUniqueId) {
        this.selfiePhoto = selfiePhoto;
        this.ckycUniqueId = ckycUniqueId;
    }
}
