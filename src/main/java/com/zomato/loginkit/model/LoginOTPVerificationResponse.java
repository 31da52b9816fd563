package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The backend's answer to an OTP verification: on success it carries the user's token and details.
 */
public class LoginOTPVerificationResponse implements Serializable {
    @SerializedName("success")
    public boolean isSuccess;
    @SerializedName("message")
    public String message;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("user_id")
    public int id;
    @SerializedName("email")
    public String email;
    @SerializedName("name")
    public String name;
    @SerializedName("thumb")
    public String thumb;
}
