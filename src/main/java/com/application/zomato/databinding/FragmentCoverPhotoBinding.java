package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.application.zomato.R;

/**
 * The views of fragment_cover_photo.xml, as view binding generates them.
 */
public final class FragmentCoverPhotoBinding {
    public final FrameLayout rootView;
    public final ImageView coverImage;
    public final ProgressBar loader;

    private FragmentCoverPhotoBinding(FrameLayout rootView, ImageView coverImage, ProgressBar loader) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.loader = loader;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCoverPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_cover_photo, parent, attachToParent);
        return new FragmentCoverPhotoBinding(root, root.findViewById(R.id.cover_image), root.findViewById(R.id.loader));
    }
}
