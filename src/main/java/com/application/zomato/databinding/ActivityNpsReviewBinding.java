/*
 * Holds the root of activity_nps_review.xml and its content_view frame. inflate builds it with no
 * binding component and no parent, and the public constructor can also wrap a root inflated
 * elsewhere.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for activity_nps_review.xml: it binds no variables; its content view holds the page. */
public class ActivityNpsReviewBinding extends RootOnlyBinding {
    public final FrameLayout contentView;

    public ActivityNpsReviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Found once by id; it stays null if the layout has no content_view.
        contentView = root.findViewById(R.id.content_view);
    }

    public static ActivityNpsReviewBinding inflate(LayoutInflater inflater) {
        return new ActivityNpsReviewBinding(null, inflater.inflate(R.layout.activity_nps_review, null, false));
    }
}
