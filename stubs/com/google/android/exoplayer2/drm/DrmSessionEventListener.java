package com.google.android.exoplayer2.drm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2's DRM session events (its core module is not in the build): the
 * {@link EventDispatcher} passes a session's keys-loaded event ({@link EventDispatcher#b}) to its
 * listeners; it is for the window {@link EventDispatcher#a} and period (field {@code b}).
 */
public interface DrmSessionEventListener {
    void onDrmKeysLoaded();

    /** A session was released for a window and period. */
    void r(int windowIndex, Object mediaPeriodId);

    final class EventDispatcher {
        public final List<DrmSessionEventListener> listeners = new ArrayList<>();
        public int a;
        public Object b;

        public void b() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysLoaded();
            }
        }
    }
}
