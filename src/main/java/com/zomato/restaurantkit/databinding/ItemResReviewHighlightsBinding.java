package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_res_review_highlights.xml: it binds no variables and names no view besides its root. */
public class ItemResReviewHighlightsBinding extends RootOnlyBinding {
    public ItemResReviewHighlightsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
