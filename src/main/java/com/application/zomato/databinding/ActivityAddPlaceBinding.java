/*
 * Inflates activity_add_place.xml and keeps its root and five named child views, so an activity
 * can reach them without looking them up again. The static inflate method is the only way to build
 * one, because the constructor is private. It inflates the layout with no parent, finds each child
 * by id once, and exposes the root through getRoot.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.application.zomato.R;
import com.zomato.ui.android.buttonsNew.ZCheckLabel;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

/**
 * The views of activity_add_place.xml, as view binding generates them.
 */
public final class ActivityAddPlaceBinding {
    public final LinearLayout rootView;
    public final ZTextInputField inputField;
    public final ZCheckLabel optionHide;
    public final ZCheckLabel optionShow;
    public final ZTextInputField optionalField;
    public final Button submitButton;

    private ActivityAddPlaceBinding(LinearLayout rootView, ZTextInputField inputField, ZCheckLabel optionHide,
            ZCheckLabel optionShow, ZTextInputField optionalField, Button submitButton) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.optionHide = optionHide;
        this.optionShow = optionShow;
        this.optionalField = optionalField;
        this.submitButton = submitButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddPlaceBinding inflate(LayoutInflater inflater) {
        // The null parent means the root's layout parameters are not resolved against any
        // container. The cast needs the layout's top element to be a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_add_place, null, false);
        // Each child is found only here, and an id missing from the layout leaves that field null
        // rather than failing.
        return new ActivityAddPlaceBinding(root, root.findViewById(R.id.inputField), root.findViewById(R.id.optionHide),
                root.findViewById(R.id.optionShow), root.findViewById(R.id.optionalField),
                root.findViewById(R.id.submitButton));
    }
}
