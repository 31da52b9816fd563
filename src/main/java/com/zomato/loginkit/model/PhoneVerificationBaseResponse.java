package com.zomato.loginkit.model;

import com.application.zomato.data.LoginOTPVerificationUserDetailResponse;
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
    /** Present when the number already belongs to an account, which can then be linked. */
    @SerializedName("user_details")
    public LoginOTPVerificationUserDetailResponse userDetail;
}
