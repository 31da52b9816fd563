/*
 * Thin static wrappers over an SDK-extension version query, building inset-animation bounds, one
 * media-parser read step (its IOException propagates) and a system-bar appearance change.
 */
package androidx.compose.foundation.layout;

import android.graphics.Insets;
import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

import java.io.IOException;

public final class O {
    public static int a() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static WindowInsetsAnimation.Bounds i(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static void l(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static void n(WindowInsetsController windowInsetsController) {
        // Value and mask are both 16, so only that bit is set and every other appearance bit is
        // left unchanged.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
