package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.application.zomato.R;

/**
 * The views of activity_zomato_login.xml, as view binding generates them.
 */
public final class ActivityZomatoLoginBinding {
    public final LinearLayout rootView;
    public final LinearLayout contentContainer;

    private ActivityZomatoLoginBinding(LinearLayout rootView, LinearLayout contentContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityZomatoLoginBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_zomato_login, null, false);
        return new ActivityZomatoLoginBinding(root, root);
    }
}
