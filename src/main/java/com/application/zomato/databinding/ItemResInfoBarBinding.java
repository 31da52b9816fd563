package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_res_info_bar.xml: it binds no variables and names no view besides its root. */
public class ItemResInfoBarBinding extends RootOnlyBinding {
    public ItemResInfoBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
