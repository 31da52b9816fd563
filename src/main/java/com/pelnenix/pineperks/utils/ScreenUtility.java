/*
 * Process-wide singleton that blocks or allows screenshots by setting or clearing FLAG_SECURE on
 * an Activity's window, and caches the screen's pixel size. The Context passed in must be an
 * Activity, because each window method casts it. Window changes are posted with runOnUiThread, and
 * an AtomicBoolean records whether this class last disabled screenshots.
 */
package com.pelnenix.pineperks.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ScreenUtility {
    private static AtomicReference<ScreenUtility> screenUtility;
    private final AtomicBoolean isDisabled = new AtomicBoolean(false);
    private int screenWidth;
    private int screenHeight;

    private ScreenUtility() {
    }

    /**
     * The first call creates the instance inside the class lock; later calls return the stored
     * one.
     */
    public static ScreenUtility getInstance() {
        if (screenUtility != null) return screenUtility.get();
        synchronized (ScreenUtility.class) {
            if (screenUtility == null) screenUtility = new AtomicReference<>(new ScreenUtility());
        }
        return screenUtility.get();
    }

    private void applyEnableScreenShot(Context context) {
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        isDisabled.getAndSet(false);
    }

    private void applyDisableScreenShot(Context context) {
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        isDisabled.getAndSet(true);
    }

    public void disableScreenShot(Context context) {
        // Reads the window's current flags, so nothing is posted when FLAG_SECURE is already set,
        // and isDisabled then stays unchanged.
        if ((((Activity) context).getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            ((Activity) context).runOnUiThread(new com.google.android.exoplayer2.video.spherical.g_2(21, this, context));
        }
    }

    public static void runDisableScreenShot(ScreenUtility screenUtility, Context context) {
        screenUtility.applyDisableScreenShot(context);
    }

    /**
     * Takes the size of the screen [context] shows on (after a rotation or a window resize).
     */
    public static void updateScreenSize(ScreenUtility screenUtility, Context context) {
        // The values stay cached until the next call; both getters return 0 before the first one.
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenUtility.screenWidth = metrics.widthPixels;
        screenUtility.screenHeight = metrics.heightPixels;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void enableScreenShot(Context context) {
        // Clears the flag only if this object recorded a disable; a window secured by other code
        // is left as it is.
        if (isDisabled.get()) {
            ((Activity) context).runOnUiThread(() -> applyEnableScreenShot(context));
        }
    }
}
