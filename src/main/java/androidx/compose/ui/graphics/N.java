/*
 * Sets single fields on playback-metrics and track-change builders; only g returns the builder for
 * chaining, while the other methods rely on the setter changing the builder it is called on.
 */
package androidx.compose.ui.graphics;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class N {
    public static PlaybackMetrics.Builder g(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.1.1");
    }

    public static void m(PlaybackMetrics.Builder builder, int i) {
        builder.setVideoFramesDropped(i);
    }

    public static void n(PlaybackMetrics.Builder builder, long j) {
        builder.setNetworkBytesRead(j);
    }

    public static void o(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void q(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }
}
