package com.clevertap.android.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the analytics SDK's short-named manifest settings: {@link #b} reads the app's
 * meta-data once; {@link #s} is the push-action service class it names (null when none).
 */
public final class N {
    public static String s;
    private static N instance;

    private N(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            s = metaData == null ? null : metaData.getString("CLEVERTAP_INTENT_SERVICE");
        } catch (PackageManager.NameNotFoundException e) {
            s = null;
        }
    }

    public static synchronized N b(Context context) {
        if (instance == null) {
            instance = new N(context);
        }
        return instance;
    }
}
