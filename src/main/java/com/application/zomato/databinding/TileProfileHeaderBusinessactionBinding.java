package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for tile_profile_header_businessaction.xml: it binds no variables and names no view besides its root. */
public class TileProfileHeaderBusinessactionBinding extends RootOnlyBinding {
    public TileProfileHeaderBusinessactionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
