package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_action_button_snippet.xml: it binds no variables and names no view besides its root. */
public class ItemActionButtonSnippetBinding extends RootOnlyBinding {
    public ItemActionButtonSnippetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
