package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_res_timing_popup.xml: it binds no variables and names no view besides its root. */
public class ItemResTimingPopupBinding extends RootOnlyBinding {
    public ItemResTimingPopupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
