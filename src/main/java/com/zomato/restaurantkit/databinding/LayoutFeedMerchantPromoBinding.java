package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for layout_feed_merchant_promo.xml: it binds no variables and names no view besides its root. */
public class LayoutFeedMerchantPromoBinding extends RootOnlyBinding {
    public LayoutFeedMerchantPromoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
