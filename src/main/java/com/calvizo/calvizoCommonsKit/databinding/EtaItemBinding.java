/*
 * Binds the eta item layout, exposing its root LinearLayout, the eta text view and the image_eta
 * image view. bind checks each required child in turn before building the binding.
 */
package com.calvizo.calvizoCommonsKit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class EtaItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ZTextView eta;
    @NonNull
    public final ImageView imageEta;

    public EtaItemBinding(@NonNull LinearLayout linearLayout, @NonNull ZTextView zTextView, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.eta = zTextView;
        this.imageEta = imageView;
    }

    @NonNull
    public static EtaItemBinding bind(@NonNull View view) {
        // Children are checked eta first, then image_eta. i holds the id under test, so when eta
        // is present but image_eta is not, the NullPointerException names image_eta.
        int i = R.id.eta;
        ZTextView zTextView = (ZTextView) androidx.appcompat.widget.r.l(view, R.id.eta);
        if (zTextView != null) {
            i = R.id.image_eta;
            ImageView imageView = (ImageView) androidx.appcompat.widget.r.l(view, R.id.image_eta);
            if (imageView != null) {
                // A root that is not a LinearLayout throws ClassCastException here.
                return new EtaItemBinding((LinearLayout) view, zTextView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
