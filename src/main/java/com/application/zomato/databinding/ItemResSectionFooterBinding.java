package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for item_res_section_footer.xml: it binds no variables and names no view besides its root. */
public class ItemResSectionFooterBinding extends RootOnlyBinding {
    public ItemResSectionFooterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
