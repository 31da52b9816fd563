/*
 * Inflates activity_zomato_login.xml and keeps its FrameLayout root and the content container
 * inside it. The private constructor leaves inflate as the only way in, and getRoot hands the root
 * to the caller.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.application.zomato.R;

/**
 * The views of activity_zomato_login.xml, as view binding generates them.
 */
public final class ActivityZomatoLoginBinding {
    public final FrameLayout rootView;
    public final LinearLayout contentContainer;

    private ActivityZomatoLoginBinding(FrameLayout rootView, LinearLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityZomatoLoginBinding inflate(LayoutInflater inflater) {
        // The null parent leaves the root detached, and the cast needs the layout's top element to
        // be a FrameLayout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_zomato_login, null, false);
        // Looked up once; the field is null if the layout has no contentContainer.
        return new ActivityZomatoLoginBinding(root, root.findViewById(R.id.contentContainer));
    }
}
