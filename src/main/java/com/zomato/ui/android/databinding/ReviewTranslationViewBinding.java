package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for review_translation_view.xml: it binds no variables and names no view besides its root. */
public class ReviewTranslationViewBinding extends RootOnlyBinding {
    public ReviewTranslationViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
