package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_footer_type_1.xml: it binds no variables and names no view besides its root. */
public class ItemFooterType1Binding extends RootOnlyBinding {
    public ItemFooterType1Binding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
