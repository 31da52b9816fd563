package com.google.android.exoplayer2.util;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.List;

/** Stand-in for ExoPlayer's short-named bundle helper: {@link #b} rebuilds a list of values, or gives the default. */
public final class a_2 {
    private a_2() {
    }

    public static <T extends Bundleable> List<T> b(Bundleable.Creator<T> creator, List<Bundle> bundles, List<T> defaultValue) {
        return bundles == null ? defaultValue : BundleableUtil.fromBundleList(creator, bundles);
    }
}
