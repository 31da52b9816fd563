package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for activity_nps_review.xml: it binds no variables and names no view besides its root. */
public class ActivityNpsReviewBinding extends RootOnlyBinding {
    public ActivityNpsReviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
