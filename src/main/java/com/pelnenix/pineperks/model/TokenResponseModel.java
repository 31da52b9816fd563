/*
 * Gson fills the token answer. getAccessToken returns null when the body has no accessToken, and
 * responseCode reads 0 then.
 */
package com.pelnenix.pineperks.model;

/** The server's answer to a token request. */
public class TokenResponseModel {
    private String accessToken;
    private int responseCode;
    private String responseMessage;

    public String getAccessToken() {
        return accessToken;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
