/*
 * Holds the views of the review page items layout: inflate builds the tree and can attach it, and
 * the constructor keeps the root as a scroll view plus the inner items container.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for nps_review_page_items_fragment.xml: it binds no variables; its root scrolls the page's items. */
public class NpsReviewPageItemsFragmentBinding extends RootOnlyBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout itemsContainer;

    public NpsReviewPageItemsFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The root must be a NestedScrollView, or this cast throws.
        scrollView = (NestedScrollView) root;
        // This is null if the layout has no items_container.
        itemsContainer = root.findViewById(R.id.items_container);
    }

    public static NpsReviewPageItemsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so the result is the layout's own root, not parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.nps_review_page_items_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NpsReviewPageItemsFragmentBinding(null, root);
    }
}
