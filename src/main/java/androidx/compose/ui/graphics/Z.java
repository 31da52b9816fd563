/*
 * Creates the empty media-capabilities builder that the d, m and b methods of the sibling classes
 * add types to, adds HDR10+ support, and starts a content-info builder from clip data plus an int
 * source value.
 */
package androidx.compose.ui.graphics;

import android.content.ClipData;
import android.media.ApplicationMediaCapabilities;
import android.view.ContentInfo;

public final class Z {
    public static ApplicationMediaCapabilities.Builder c() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static ApplicationMediaCapabilities.Builder d(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static ContentInfo.Builder g(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static void h() {
    }
}
