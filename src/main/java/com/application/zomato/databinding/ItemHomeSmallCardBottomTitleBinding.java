package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_home_small_card_bottom_title.xml: it binds no variables and names no view besides its root. */
public class ItemHomeSmallCardBottomTitleBinding extends RootOnlyBinding {
    public ItemHomeSmallCardBottomTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
