package com.application.zomato.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.gold.newgold.cart.models.GoldVATNumberVM;

/**
 * The generated base of the VAT number layout's binding: its bound view model.
 */
public abstract class GoldVatNumberBaseBinding extends ViewDataBinding {
    @Bindable
    protected GoldVATNumberVM viewModel;

    protected GoldVatNumberBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
