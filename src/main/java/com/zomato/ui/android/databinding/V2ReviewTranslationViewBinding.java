package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for v2_review_translation_view.xml: it binds no variables and names no view besides its root. */
public class V2ReviewTranslationViewBinding extends RootOnlyBinding {
    public V2ReviewTranslationViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
