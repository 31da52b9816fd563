package com.google.android.exoplayer2;

import android.os.Bundle;

import com.application.zomato.tabbed.data.PlaybackEventHandler;
import com.google.android.exoplayer2.source.TrackGroup;

/**
 * Stand-in for ExoPlayer 2's short-named tracks info (the served exoplayer-common has its later
 * {@code Tracks} instead): {@link a_2} is one track group with each track's support, the group's
 * track type and which tracks are selected, bundled under "0" to "3" and rebuilt by
 * {@link a_2#CREATOR} (the app's {@code PlaybackEventHandler}).
 */
public final class Z {
    private Z() {
    }

    public static final class a_2 implements Bundleable {
        public static final Bundleable.Creator<a_2> CREATOR = new PlaybackEventHandler(12);

        public final TrackGroup trackGroup;
        public final int[] trackSupport;
        public final int trackType;
        public final boolean[] trackSelected;

        public a_2(TrackGroup trackGroup, int[] trackSupport, int trackType, boolean[] trackSelected) {
            if (trackSupport.length != trackGroup.length || trackSelected.length != trackGroup.length) {
                throw new IllegalArgumentException();
            }
            this.trackGroup = trackGroup;
            this.trackSupport = trackSupport.clone();
            this.trackType = trackType;
            this.trackSelected = trackSelected.clone();
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBundle(Integer.toString(0, 36), trackGroup.toBundle());
            bundle.putIntArray(Integer.toString(1, 36), trackSupport);
            bundle.putInt(Integer.toString(2, 36), trackType);
            bundle.putBooleanArray(Integer.toString(3, 36), trackSelected);
            return bundle;
        }
    }
}
