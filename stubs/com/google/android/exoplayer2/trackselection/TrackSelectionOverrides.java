package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's track selection overrides (no served ExoPlayer has them): the
 * {@link TrackSelectionOverride}s by track group; each forces tracks of one group, by default all
 * of them.
 */
public final class TrackSelectionOverrides implements Bundleable {
    public final ImmutableMap<TrackGroup, TrackSelectionOverride> overrides;

    public TrackSelectionOverrides(ImmutableMap<TrackGroup, TrackSelectionOverride> overrides) {
        this.overrides = overrides;
    }

    @Override
    public Bundle toBundle() {
        ArrayList<Bundle> list = new ArrayList<>();
        for (TrackSelectionOverride override : overrides.values()) {
            list.add(override.toBundle());
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Integer.toString(0, 36), list);
        return bundle;
    }

    public static final class TrackSelectionOverride implements Bundleable {
        public final TrackGroup trackGroup;
        public final ImmutableList<Integer> trackIndices;

        /** Reads an override from what {@link #toBundle} wrote; no indices means all tracks. */
        public static final Creator<TrackSelectionOverride> CREATOR = bundle -> {
            // A bundle without the track group entry reaches TrackGroup.CREATOR as null in this
            // stub, unlike ExoPlayer, which first checks that entry is present and throws a
            // NullPointerException when it is missing.
            TrackGroup group = TrackGroup.CREATOR.fromBundle(bundle.getBundle(Integer.toString(0, 36)));
            int[] indices = bundle.getIntArray(Integer.toString(1, 36));
            return indices == null ? new TrackSelectionOverride(group) : new TrackSelectionOverride(group, Ints.asList(indices));
        };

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
