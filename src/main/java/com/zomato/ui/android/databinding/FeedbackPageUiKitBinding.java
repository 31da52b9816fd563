package com.zomato.ui.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for feedback_page_ui_kit.xml: it binds no variables and names no view besides its root. */
public class FeedbackPageUiKitBinding extends RootOnlyBinding {
    public FeedbackPageUiKitBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
