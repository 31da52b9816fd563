package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

/**
 * The views of activity_add_place.xml, as view binding generates them.
 */
public final class ActivityAddPlaceBinding {
    public final LinearLayout rootView;
    public final ZTextInputField inputField;

    private ActivityAddPlaceBinding(LinearLayout rootView, ZTextInputField inputField) {
        this.rootView = rootView;
        this.inputField = inputField;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddPlaceBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_add_place, null, false);
        return new ActivityAddPlaceBinding(root, root.findViewById(R.id.inputField));
    }
}
