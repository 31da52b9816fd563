package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for shimmer_menu_header_v2.xml: it binds no variables and names no view besides its root. */
public class ShimmerMenuHeaderV2Binding extends RootOnlyBinding {
    public ShimmerMenuHeaderV2Binding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
