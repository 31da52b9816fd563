package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for feed_header_snippet.xml: it binds no variables and names no view besides its root. */
public class FeedHeaderSnippetBinding extends RootOnlyBinding {
    public FeedHeaderSnippetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
