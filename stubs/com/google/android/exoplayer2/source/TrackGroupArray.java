package com.google.android.exoplayer2.source;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.common.collect.ImmutableList;

/** Stand-in for ExoPlayer's track group array (ExoPlayer 2's core is not in the build): the groups, bundled under "0". */
public final class TrackGroupArray implements Bundleable {
    public final ImmutableList<TrackGroup> groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = ImmutableList.copyOf(groups);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Integer.toString(0, 36), BundleableUtil.toBundleArrayList(groups));
        return bundle;
    }
}
