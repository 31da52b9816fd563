package com.clevertap.android.sdk.pushnotification;

import android.os.Bundle;

/** Stand-in for the analytics SDK's push templates check: {@link #c} says whether extras name a template. */
public final class e_2 {
    private e_2() {
    }

    public static boolean c(Bundle extras) {
        String type = extras.getString("pt_id");
        return type != null && !type.isEmpty();
    }
}
