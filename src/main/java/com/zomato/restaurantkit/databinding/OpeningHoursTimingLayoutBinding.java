package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for opening_hours_timing_layout.xml: it binds no variables and names no view besides its root. */
public class OpeningHoursTimingLayoutBinding extends RootOnlyBinding {
    public OpeningHoursTimingLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
