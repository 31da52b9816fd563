package com.pelnenix.pineperks.utils;

/** The KYC call a response answers. */
public enum Event {
    MIN_KYC_TOKEN, MIN_KYC, SELFIE_VALIDATION
}
