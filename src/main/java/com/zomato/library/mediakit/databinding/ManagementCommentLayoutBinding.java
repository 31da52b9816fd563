package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for management_comment_layout.xml: it binds no variables and names no view besides its root. */
public class ManagementCommentLayoutBinding extends RootOnlyBinding {
    public ManagementCommentLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
