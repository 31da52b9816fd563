package com.clevertap.android.sdk.task;

/** Stand-in for the analytics SDK's short-named task callback type (the SDK is not in the build), a type its callbacks are of. */
public interface d_2 {
}
