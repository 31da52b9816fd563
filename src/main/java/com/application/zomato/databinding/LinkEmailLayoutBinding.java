package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for link_email_layout.xml: it binds no variables and names no view besides its root. */
public class LinkEmailLayoutBinding extends RootOnlyBinding {
    public LinkEmailLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
