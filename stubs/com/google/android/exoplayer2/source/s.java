package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer 2's short-named media source: {@link a_2} names one of its media periods. */
public interface s {
    final class a_2 {
        public final Object a;

        public a_2(Object periodUid) {
            this.a = periodUid;
        }
    }
}
