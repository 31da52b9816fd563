package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for layout_feed_merchant_event.xml: it binds no variables and names no view besides its root. */
public class LayoutFeedMerchantEventBinding extends RootOnlyBinding {
    public LayoutFeedMerchantEventBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
