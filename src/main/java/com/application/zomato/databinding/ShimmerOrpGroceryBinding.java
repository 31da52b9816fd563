package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for shimmer_orp_grocery.xml: it binds no variables and names no view besides its root. */
public class ShimmerOrpGroceryBinding extends RootOnlyBinding {
    public ShimmerOrpGroceryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
