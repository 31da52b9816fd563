package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_gold_image.xml: it binds no variables and names no view besides its root. */
public class ItemGoldImageBinding extends RootOnlyBinding {
    public ItemGoldImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
