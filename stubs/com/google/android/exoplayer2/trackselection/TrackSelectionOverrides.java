package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's track selection overrides (no served ExoPlayer has them):
 * {@link TrackSelectionOverride} forces tracks of one group, by default all of them.
 */
public final class TrackSelectionOverrides {
    private TrackSelectionOverrides() {
    }

    public static final class TrackSelectionOverride implements Bundleable {
        public final TrackGroup trackGroup;
        public final ImmutableList<Integer> trackIndices;

        public TrackSelectionOverride(TrackGroup trackGroup) {
            this(trackGroup, allTracks(trackGroup));
        }

        public TrackSelectionOverride(TrackGroup trackGroup, List<Integer> trackIndices) {
            for (int index : trackIndices) {
                if (index < 0 || index >= trackGroup.length) {
                    throw new IndexOutOfBoundsException();
                }
            }
            this.trackGroup = trackGroup;
            this.trackIndices = ImmutableList.copyOf(trackIndices);
        }

        private static List<Integer> allTracks(TrackGroup trackGroup) {
            List<Integer> all = new ArrayList<>();
            for (int i = 0; i < trackGroup.length; i++) {
                all.add(i);
            }
            return all;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBundle(Integer.toString(0, 36), trackGroup.toBundle());
            bundle.putIntArray(Integer.toString(1, 36), Ints.toArray(trackIndices));
            return bundle;
        }
    }
}
