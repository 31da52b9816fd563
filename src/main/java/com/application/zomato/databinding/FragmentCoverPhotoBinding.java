/*
 * Holds the root of fragment_cover_photo.xml together with its cover image and loader. inflate
 * passes the parent and the attach flag straight to the inflater, and the constructor looks both
 * child views up from whatever root it receives.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for fragment_cover_photo.xml: it binds no variables; it holds the cover image and its loader. */
public class FragmentCoverPhotoBinding extends RootOnlyBinding {
    public final ImageView coverImage;
    public final ProgressBar loader;

    public FragmentCoverPhotoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each lookup runs once, and an id missing from the layout leaves its field null.
        coverImage = root.findViewById(R.id.cover_image);
        loader = root.findViewById(R.id.loader);
    }

    /**
     * The parent supplies layout parameters for the inflated layout. With attachToParent true the
     * inflater returns the parent, so the lookups then search the parent's tree.
     */
    public static FragmentCoverPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentCoverPhotoBinding(null, inflater.inflate(R.layout.fragment_cover_photo, parent, attachToParent));
    }
}
