/*
 * Inflates the marker layout and binds its ZRoundedImageView with id marker, keeping the root
 * LinearLayout as rootView.
 */
package com.calvizo.calvizoCommonsKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;

public final class MarkerItemBinding implements ViewBinding {
    @NonNull
    public final ZRoundedImageView marker;
    @NonNull
    public final LinearLayout rootView;

    public MarkerItemBinding(@NonNull LinearLayout linearLayout, @NonNull ZRoundedImageView zRoundedImageView) {
        this.rootView = linearLayout;
        this.marker = zRoundedImageView;
    }

    @NonNull
    public static MarkerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // attached to nothing and the caller decides where it goes.
        View inflate = layoutInflater.inflate(R.layout.qd_item_marker_maps, null, false);
        ZRoundedImageView zRoundedImageView = (ZRoundedImageView) androidx.appcompat.widget.r.l(inflate, R.id.marker);
        // Without a marker child, the inflated view is discarded and a NullPointerException naming
        // marker is thrown.
        if (zRoundedImageView != null) {
            return new MarkerItemBinding((LinearLayout) inflate, zRoundedImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.marker)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
