package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The backend's answer to a request for a login OTP.
 */
public class OtpLoginResponse implements Serializable {
    @SerializedName("status")
    public int status;
    @SerializedName("success")
    public boolean isSuccess;
    @SerializedName("message")
    public String message;
}
