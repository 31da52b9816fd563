package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for review_tag_selection_item_layout.xml: it binds no variables and names no view besides its root. */
public class ReviewTagSelectionItemLayoutBinding extends RootOnlyBinding {
    public ReviewTagSelectionItemLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
