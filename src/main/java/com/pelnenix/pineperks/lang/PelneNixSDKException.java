package com.pelnenix.pineperks.lang;

/** An error the KYC kit raises itself; its message goes back to the caller. */
public class PelneNixSDKException extends Exception {
    public PelneNixSDKException(String message) {
        super(message);
    }
}
