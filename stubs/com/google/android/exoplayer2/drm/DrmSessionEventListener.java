package com.google.android.exoplayer2.drm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer 2's DRM session events (its core module is not in the build): the
 * {@link EventDispatcher} passes a session's keys-loaded event ({@link EventDispatcher#b}) to its
 * listeners.
 */
public interface DrmSessionEventListener {
    void onDrmKeysLoaded();

    final class EventDispatcher {
        public final List<DrmSessionEventListener> listeners = new ArrayList<>();

        public void b() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysLoaded();
            }
        }
    }
}
