package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_res_interstial_rating_block.xml: it binds no variables and names no view besides its root. */
public class ItemResInterstialRatingBlockBinding extends RootOnlyBinding {
    public ItemResInterstialRatingBlockBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
