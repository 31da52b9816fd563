/*
 * Wraps notification-channel creation and removal, the preferred decode color space in
 * BitmapFactory options, and StrictMode detection of unbuffered I/O.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

public final class j_2 {
    public static NotificationChannel a(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static void f(NotificationManager notificationManager) {
        // Removes the channel with this fixed id; f and j differ only in which id they delete.
        notificationManager.deleteNotificationChannel("social_sound");
    }

    public static void g(BitmapFactory.Options options) {
        // Null clears any color space chosen earlier through h, so the decoder picks its own.
        options.inPreferredColorSpace = null;
    }

    public static void h(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void i(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void j(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("z_others_sound");
    }
}
