/*
 * Static wrappers for platform and java.util calls: crypto patterns, locale lists, a system
 * pointer icon, accessibility and remote-view flags, list filtering, and CompletableFuture
 * completion and callbacks. The futures passed to u, x and y are completed by the call, while v
 * and w attach handlers that run once a future completes.
 */
package androidx.compose.ui.input.pointer;

import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.PointerIcon;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RemoteViews;

import com.application.zomato.R;
import com.google.android.gms.measurement.internal.V0;
import com.google.android.gms.measurement.internal.W0;
import com.zomato.appshortcuts.internal.ShortcutPredicate;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.concurrent.CompletableFuture;

public final class a_2 {
    public static MediaCodec.CryptoInfo.Pattern f(int i, int i2) {
        // The first argument is the number of encrypted blocks and the second the number of clear
        // blocks that follow them in each repeat.
        return new MediaCodec.CryptoInfo.Pattern(i, i2);
    }

    public static LocaleList h(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static PointerIcon i(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static Comparator l() {
        // Orders elements by the key the first function extracts, comparing those keys with the
        // second comparator.
        return Comparator.comparing(W0.a, V0.a);
    }

    public static PriorityQueue o(Comparator comparator) {
        // The queue's head is always the least element under the given comparator.
        return new PriorityQueue<>(comparator);
    }

    public static void r(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setImportantForAccessibility(true);
    }

    public static void s(RemoteViews remoteViews) {
        remoteViews.setChronometerCountDown(R.id.chronometer, true);
    }

    public static void t(List list, ShortcutPredicate shortcutPredicate) {
        // Drops matching elements in place, so the list must be mutable.
        list.removeIf(shortcutPredicate);
    }

    public static void u(CompletableFuture completableFuture) {
        // False is immaterial here because CompletableFuture ignores interruption; a future that
        // is already complete is left unchanged.
        completableFuture.cancel(false);
    }

    public static void v(CompletableFuture completableFuture, com.google.ar.sceneform.rendering.b_2 fallback) {
        completableFuture.exceptionally(fallback);
    }

    public static void w(CompletableFuture completableFuture, com.google.ar.sceneform.resources.a_2 handler) {
        completableFuture.handle(handler);
    }

    public static void x(CompletableFuture completableFuture, AssertionError assertionError) {
        // Has no effect if the future already holds a result.
        completableFuture.completeExceptionally(assertionError);
    }

    public static void y(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }
}
