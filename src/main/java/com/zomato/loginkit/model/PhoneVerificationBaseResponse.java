package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The backend's answer to a phone number verification.
 */
public class PhoneVerificationBaseResponse implements Serializable {
    @SerializedName("success")
    public boolean isSuccess;
    @SerializedName("message")
    public String message;
}
