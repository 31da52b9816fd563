package com.clevertap.android.sdk.pushnotification;

import android.app.IntentService;
import android.content.Intent;

/**
 * Stand-in for the analytics SDK's push-action service: it takes {@link #MAIN_ACTION} intents of a
 * tapped notification button and closes the notification when the button auto-cancels.
 */
public class CTNotificationIntentService extends IntentService {
    public static final String MAIN_ACTION = "com.clevertap.PUSH_EVENT";

    public CTNotificationIntentService() {
        super("CTNotificationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null || !intent.getBooleanExtra("autoCancel", false)) {
            return;
        }
        android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(intent.getIntExtra("notificationId", -1));
        }
    }
}
