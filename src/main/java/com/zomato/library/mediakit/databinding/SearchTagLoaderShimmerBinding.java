package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for search_tag_loader_shimmer.xml: it binds no variables and names no view besides its root. */
public class SearchTagLoaderShimmerBinding extends RootOnlyBinding {
    public SearchTagLoaderShimmerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
