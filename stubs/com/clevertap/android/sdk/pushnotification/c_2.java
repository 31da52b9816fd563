package com.clevertap.android.sdk.pushnotification;

/** Stand-in for the analytics SDK's notification renderer: {@link #b} is the key of a button's icon name. */
public interface c_2 {
    String b();
}
