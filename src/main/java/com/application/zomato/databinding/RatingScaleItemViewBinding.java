package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for rating_scale_item_view.xml: it binds no variables and names no view besides its root. */
public class RatingScaleItemViewBinding extends RootOnlyBinding {
    public RatingScaleItemViewBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
        super(bindingComponent, root[0]);
    }
}
