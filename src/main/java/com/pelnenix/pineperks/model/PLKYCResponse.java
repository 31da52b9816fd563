/*
 * Holds the result handed to a KYCManagerObserver, filled field by field through its setters. It
 * is Serializable, and so are the SDKErrors and AdditionalInfoDetail it holds, which lets the
 * whole object go into an Intent extra or a Bundle.
 */
package com.pelnenix.pineperks.model;

import com.pelnenix.pineperks.utils.SDKErrors;

import java.io.Serializable;

/** What the kit hands back to its caller for every KYC call. */
public class PLKYCResponse implements Serializable {
    /**
     * Stays 0 until setResponseCode is called; the object fields stay null until set.
     */
    private int responseCode;
    private String responseMessage;
    private String event;
    /**
     * Null unless set, and getSdkError returns the same SDKErrors object that was stored.
     */
    private SDKErrors sdkError;
    private String minKycLink;
    private String ckycUniqueId;
    private AdditionalInfoDetail additionalInfoDetail;
    private String kycLink;

    public int getResponseCode() { return responseCode; }
    public void setResponseCode(int responseCode) { this.responseCode = responseCode; }
    public String getResponseMessage() { return responseMessage; }
    public void setResponseMessage(String responseMessage) { this.responseMessage = responseMessage; }
    public String getEvent() { return event; }
    public void setEvent(String event) { this.event = event; }
    public SDKErrors getSdkError() { return sdkError; }
    public void setSdkError(SDKErrors sdkError) { this.sdkError = sdkError; }
    public String getMinKycLink() { return minKycLink; }
    public void setMinKycLink(String minKycLink) { this.minKycLink = minKycLink; }
    public String getCkycUniqueId() { return ckycUniqueId; }
    public void setCkycUniqueId(String ckycUniqueId) { this.ckycUniqueId = ckycUniqueId; }
    public AdditionalInfoDetail getAdditionalInfoDetail() { return additionalInfoDetail; }
    public void setAdditionalInfoDetail(AdditionalInfoDetail additionalInfoDetail) { this.additionalInfoDetail = additionalInfoDetail; }
    public String getKycLink() { return kycLink; }
    public void setKycLink(String kycLink) { this.kycLink = kycLink; }

    @Override
    public String toString() {
        // Leaves out the links, the CKYC id, the extra details and the error, so a logged response
        // shows only its event, code and message.
        return "PLKYCResponse{event=" + event + ", responseCode=" + responseCode + ", responseMessage=" + responseMessage + "}";
    }
}
