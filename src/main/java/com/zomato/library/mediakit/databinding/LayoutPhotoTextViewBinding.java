package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for layout_photo_text_view.xml: it binds no variables and names no view besides its root. */
public class LayoutPhotoTextViewBinding extends RootOnlyBinding {
    public LayoutPhotoTextViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
