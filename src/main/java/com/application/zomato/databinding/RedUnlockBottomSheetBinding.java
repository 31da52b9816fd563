package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zomato.ui.atomiclib.databinding.RootOnlyBinding;

/** Data binding for red_unlock_bottom_sheet.xml: it binds no variables and names no view besides its root. */
public class RedUnlockBottomSheetBinding extends RootOnlyBinding {
    public RedUnlockBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
