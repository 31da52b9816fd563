package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for activity_daily_n_text_menu.xml: it binds no variables and names no view besides its root. */
public class ActivityDailyNTextMenuBinding extends RootOnlyBinding {
    public ActivityDailyNTextMenuBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
