package com.library.zomato.ordering.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_hygiene_rating.xml: it binds no variables and names no view besides its root. */
public class ItemHygieneRatingBindingImpl extends RootOnlyBinding {
    public ItemHygieneRatingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
