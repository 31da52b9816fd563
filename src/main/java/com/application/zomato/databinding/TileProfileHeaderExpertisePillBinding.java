package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for tile_profile_header_expertise_pill.xml: it binds no variables and names no view besides its root. */
public class TileProfileHeaderExpertisePillBinding extends RootOnlyBinding {
    public TileProfileHeaderExpertisePillBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
