package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for layout_gold_user_profile.xml: it binds no variables and names no view besides its root. */
public class LayoutGoldUserProfileBinding extends RootOnlyBinding {
    public LayoutGoldUserProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
