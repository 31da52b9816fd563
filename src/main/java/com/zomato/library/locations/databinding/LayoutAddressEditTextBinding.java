package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;

/** Binding of layout layout_address_edit_text, as the view-binding compiler makes it. */
public final class LayoutAddressEditTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final EditText editText;

    private LayoutAddressEditTextBinding(@NonNull FrameLayout rootView, @NonNull EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddressEditTextBinding bind(@NonNull View rootView) {
        EditText editText = rootView.findViewById(R.id.edit_text);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: edit_text");
        }
        return new LayoutAddressEditTextBinding((FrameLayout) rootView, editText);
    }
}
