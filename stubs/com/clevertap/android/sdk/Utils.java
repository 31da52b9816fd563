package com.clevertap.android.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for the analytics SDK's utilities: {@link #i} says whether the app declares a service
 * class, {@link #k} keeps an intent inside the app when one of its activities can take it,
 * {@link #j} runs a task on the main thread.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean i(Context context, Class<?> cls) {
        try {
            context.getPackageManager().getServiceInfo(new ComponentName(context, cls), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void k(Context context, Intent intent) {
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            if (context.getPackageName().equals(info.activityInfo.packageName)) {
                intent.setPackage(context.getPackageName());
                return;
            }
        }
    }

    public static void j(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
