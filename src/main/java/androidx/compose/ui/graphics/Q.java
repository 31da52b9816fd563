/*
 * Adds the HDR10 type to a media-capabilities builder; e starts a content-info builder from an
 * existing ContentInfo, and f sets that builder's flags.
 */
package androidx.compose.ui.graphics;

import android.media.ApplicationMediaCapabilities;
import android.view.ContentInfo;

public final class Q {
    public static ApplicationMediaCapabilities.Builder b(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    public static ContentInfo.Builder e(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    public static void f(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }
}
