package com.zomato.library.mediakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for complete_snippet_review_for_list.xml: it binds no variables and names no view besides its root. */
public class CompleteSnippetReviewForListBinding extends RootOnlyBinding {
    public CompleteSnippetReviewForListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
