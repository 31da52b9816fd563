package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for user_been_here_item.xml: it binds no variables and names no view besides its root. */
public class UserBeenHereItemBinding extends RootOnlyBinding {
    public UserBeenHereItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
