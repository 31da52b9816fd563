package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for activity_edit_profile.xml: it binds no variables; it holds the view the profile tour points at and the save button. */
public class ActivityEditProfileBinding extends RootOnlyBinding {
    public final View tourAnchorView;
    public final View saveButton;

    public ActivityEditProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        tourAnchorView = root.findViewById(R.id.tour_anchor_view);
        saveButton = root.findViewById(R.id.edit_profile_save);
    }

    public static ActivityEditProfileBinding inflate(LayoutInflater inflater) {
        return new ActivityEditProfileBinding(null, inflater.inflate(R.layout.activity_edit_profile, null, false));
    }
}
