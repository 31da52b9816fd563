package androidx.privacysandbox.ads.adservices.adid;

import android.app.ActivityOptions;
import android.os.Build;

/**
 * Stand-in for the ads library's short-named options helper: {@link #n} lets a pending intent
 * started with the options open an activity from the background (API 34 and up).
 */
public final class d_2 {
    private d_2() {
    }

    public static ActivityOptions n(ActivityOptions options) {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options;
    }
}
