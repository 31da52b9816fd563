package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_selected_media.xml: it binds no variables and names no view besides its root. */
public class ItemSelectedMediaBinding extends RootOnlyBinding {
    public ItemSelectedMediaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
