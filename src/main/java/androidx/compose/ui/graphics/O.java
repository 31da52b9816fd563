/*
 * Adds fixed capabilities to a media-capabilities builder (HEVC video, HLG HDR) and sets a link
 * URI on a content-info builder; both capability methods return the builder so additions can be
 * chained.
 */
package androidx.compose.ui.graphics;

import android.media.ApplicationMediaCapabilities;
import android.net.Uri;
import android.view.ContentInfo;

public final class O {
    public static ApplicationMediaCapabilities.Builder d(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedVideoMimeType("video/hevc");
    }

    public static void l(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static ApplicationMediaCapabilities.Builder m(ApplicationMediaCapabilities.Builder builder) {
        return builder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }
}
