package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for gold_profile_header.xml: it binds no variables and names no view besides its root. */
public class GoldProfileHeaderBinding extends RootOnlyBinding {
    public GoldProfileHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
