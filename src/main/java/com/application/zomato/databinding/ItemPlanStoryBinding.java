package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_plan_story.xml: it binds no variables and names no view besides its root. */
public class ItemPlanStoryBinding extends RootOnlyBinding {
    public ItemPlanStoryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
