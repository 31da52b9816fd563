package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for nps_review_page_items_fragment.xml: it binds no variables and names no view besides its root. */
public class NpsReviewPageItemsFragmentBinding extends RootOnlyBinding {
    public NpsReviewPageItemsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
