package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for page_header_layout_uikit.xml: it binds no variables and names no view besides its root. */
public class PageHeaderLayoutUikitBinding extends RootOnlyBinding {
    public PageHeaderLayoutUikitBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
