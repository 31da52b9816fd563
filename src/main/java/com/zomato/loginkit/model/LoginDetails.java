package com.zomato.loginkit.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The signed-in user's details as the backend returns them after a login.
 */
public class LoginDetails implements Serializable {
    @SerializedName("status")
    public Boolean isSuccess;
    @SerializedName("message")
    public String message;
    @SerializedName("display_message")
    public String displayMessage;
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

    public static class Container implements Serializable {
        @SerializedName("login_details")
        public LoginDetails loginDetails;
    }
}
