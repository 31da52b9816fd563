/*
 * Gson fills the selfie validation answer, and each getter returns its field as read. A key
 * missing from the body reads as null, or 0 for the code.
 */
package com.pelnenix.pineperks.model;

/** The server's answer to a selfie validation. */
public class SelfieValidationResponseModel {
    private int responseCode;
    private String responseMessage;
    private String ckycUniqueId;
    /**
     * The same Serializable type that PLKYCResponse carries, so the value can be copied across
     * unchanged.
     */
    private AdditionalInfoDetail additionalInfoDetail;
    private String kycLink;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getCkycUniqueId() {
        return ckycUniqueId;
    }

    public AdditionalInfoDetail getAdditionalInfoDetail() {
        return additionalInfoDetail;
    }

    public String getKycLink() {
        return kycLink;
    }
}
