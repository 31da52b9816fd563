package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for fragment_daily_n_text_menu.xml: it binds no variables and names no view besides its root. */
public class FragmentDailyNTextMenuBinding extends RootOnlyBinding {
    public FragmentDailyNTextMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
