package com.pelnenix.pineperks.model;

import java.io.Serializable;

/** Further details the selfie validation returns, passed on to the caller as they came. */
public class AdditionalInfoDetail implements Serializable {
}
