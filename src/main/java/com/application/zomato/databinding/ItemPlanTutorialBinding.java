package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_plan_tutorial.xml: it binds no variables and names no view besides its root. */
public class ItemPlanTutorialBinding extends RootOnlyBinding {
    public ItemPlanTutorialBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
