package com.zomato.restaurantkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for layout_section_header_with_image.xml: it binds no variables and names no view besides its root. */
public class LayoutSectionHeaderWithImageBinding extends RootOnlyBinding {
    public LayoutSectionHeaderWithImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
