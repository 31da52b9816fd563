package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_res_rating_streak.xml: it binds no variables and names no view besides its root. */
public class ItemResRatingStreakBinding extends RootOnlyBinding {
    public ItemResRatingStreakBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
