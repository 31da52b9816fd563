package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for layout_event_snippet.xml: it binds no variables and names no view besides its root. */
public class LayoutEventSnippetBinding extends RootOnlyBinding {
    public LayoutEventSnippetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
