/*
 * Adds one fixed HDR type to a media-capabilities builder, returning it for chaining, and attaches
 * an extras bundle to a content-info builder.
 */
package androidx.compose.ui.graphics;

import android.media.ApplicationMediaCapabilities;
import android.os.Bundle;
import android.view.ContentInfo;

public final class P {
    public static ApplicationMediaCapabilities.Builder d(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static void i(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
