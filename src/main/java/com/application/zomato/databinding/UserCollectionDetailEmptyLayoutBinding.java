package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for user_collection_detail_empty_layout.xml: it binds no variables and names no view besides its root. */
public class UserCollectionDetailEmptyLayoutBinding extends RootOnlyBinding {
    public UserCollectionDetailEmptyLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
