package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for list_item_key_value.xml: it binds no variables and names no view besides its root. */
public class ListItemKeyValueBinding extends RootOnlyBinding {
    public ListItemKeyValueBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
