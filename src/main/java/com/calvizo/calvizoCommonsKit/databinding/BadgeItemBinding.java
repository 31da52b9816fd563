/*
 * Holds typed references to the views of a badge item layout. bind checks that the root view
 * contains the badge image and badge text children, then wraps them, storing the root LinearLayout
 * as both rootView and container.
 */
package com.calvizo.calvizoCommonsKit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class BadgeItemBinding implements ViewBinding {
    @NonNull
    public final ZRoundedImageView badgeImage;
    @NonNull
    public final ZTextView badgeText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout rootView;

    public BadgeItemBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ZRoundedImageView zRoundedImageView, @NonNull ZTextView zTextView) {
        this.rootView = linearLayout;
        this.badgeImage = zRoundedImageView;
        this.badgeText = zTextView;
        this.container = linearLayout2;
    }

    @NonNull
    public static BadgeItemBinding bind(@NonNull View view) {
        // i tracks the id being checked so the exception names the child that is missing; if the
        // image is found but the text is not, the message names badge_text.
        int i = R.id.badge_image;
        ZRoundedImageView zRoundedImageView = (ZRoundedImageView) androidx.appcompat.widget.r.l(view, R.id.badge_image);
        if (zRoundedImageView != null) {
            i = R.id.badge_text;
            ZTextView zTextView = (ZTextView) androidx.appcompat.widget.r.l(view, R.id.badge_text);
            if (zTextView != null) {
                // The root view must itself be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                return new BadgeItemBinding(linearLayout, linearLayout, zRoundedImageView, zTextView);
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
