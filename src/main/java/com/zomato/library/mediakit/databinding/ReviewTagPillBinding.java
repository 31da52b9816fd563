package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for review_tag_pill.xml: it binds no variables and names no view besides its root. */
public class ReviewTagPillBinding extends RootOnlyBinding {
    public ReviewTagPillBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
