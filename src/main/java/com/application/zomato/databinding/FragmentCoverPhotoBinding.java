package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for fragment_cover_photo.xml: it binds no variables and names no view besides its root. */
public class FragmentCoverPhotoBinding extends RootOnlyBinding {
    public FragmentCoverPhotoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
