package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for collection_header_title_subtitle.xml: it binds no variables and names no view besides its root. */
public class CollectionHeaderTitleSubtitleBinding extends RootOnlyBinding {
    public CollectionHeaderTitleSubtitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
