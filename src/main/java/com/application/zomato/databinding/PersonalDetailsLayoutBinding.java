package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for personal_details_layout.xml: it binds no variables and names no view besides its root. */
public class PersonalDetailsLayoutBinding extends RootOnlyBinding {
    public PersonalDetailsLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
