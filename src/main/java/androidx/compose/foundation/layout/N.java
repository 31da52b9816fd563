/*
 * Static one-call wrappers around Android window-inset, media-parser and app-exit-info APIs. None
 * keeps state, and each call acts only on the arguments passed in.
 */
package androidx.compose.foundation.layout;

import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.media.MediaParser;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public final class N {
    public static WindowInsetsAnimation i(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void k(ApplicationExitInfo applicationExitInfo) {
        applicationExitInfo.toString();
    }

    public static void l(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    /**
     * Sets the controlled insets at full opacity (alpha 1) with an animation fraction of 0.
     */
    public static void m(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void o(WindowInsetsController windowInsetsController) {
        // Mask 8 limits the change to that one appearance bit, and the value 0 clears it while
        // other bits stay as they were.
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void p(WindowInsetsController windowInsetsController, int i, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        // Passes -1 as the duration and no interpolator; the listener receives the controller, and
        // the cancellation signal can withdraw the request.
        windowInsetsController.controlWindowInsetsAnimation(i, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }
}
