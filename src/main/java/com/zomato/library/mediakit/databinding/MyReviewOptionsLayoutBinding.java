package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for my_review_options_layout.xml: it binds no variables and names no view besides its root. */
public class MyReviewOptionsLayoutBinding extends RootOnlyBinding {
    public MyReviewOptionsLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
