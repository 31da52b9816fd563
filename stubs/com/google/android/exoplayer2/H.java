package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.b_2;

/** Stand-in for ExoPlayer 2's short-named player (only exoplayer-common is in the build): its analytics collector {@link #c}. */
public class H {
    public final b_2 c;

    public H(b_2 analyticsCollector) {
        this.c = analyticsCollector;
    }
}
