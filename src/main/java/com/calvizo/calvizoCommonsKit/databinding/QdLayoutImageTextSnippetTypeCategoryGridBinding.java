/*
 * Holds the four views of the category grid image-text snippet layout: the constraint root, a
 * rounded image, a linear layout and a title. getRoot returns the root.
 */
package com.calvizo.calvizoCommonsKit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class QdLayoutImageTextSnippetTypeCategoryGridBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ZRoundedImageView image;
    @NonNull
    public final LinearLayout llImageContainer;
    @NonNull
    public final ZTextView title;

    /**
     * Only stores the views it is given; it looks nothing up and checks nothing, so callers must
     * pass the layout's real views.
     */
    public QdLayoutImageTextSnippetTypeCategoryGridBinding(@NonNull ConstraintLayout rootView, @NonNull ZRoundedImageView image,
            @NonNull LinearLayout llImageContainer, @NonNull ZTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.llImageContainer = llImageContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
