package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for write_review_separator_layout.xml: it binds no variables and names no view besides its root. */
public class WriteReviewSeparatorLayoutBinding extends RootOnlyBinding {
    public WriteReviewSeparatorLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
