/*
 * Typed references to the address text field and its right button, under a FrameLayout root. bind
 * checks each view before building the binding, so neither field is ever null.
 */
package com.zomato.library.locations.databinding;

import android.view.View;
import com.google.android.material.textfield.TextInputEditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;

/** Binding of layout layout_address_edit_text, as the view-binding compiler makes it. */
public final class LayoutAddressEditTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final ImageButton rightButton;

    private LayoutAddressEditTextBinding(@NonNull FrameLayout rootView, @NonNull TextInputEditText editText,
            @NonNull ImageButton rightButton) {
        this.rootView = rootView;
        this.editText = editText;
        this.rightButton = rightButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddressEditTextBinding bind(@NonNull View rootView) {
        // No cast is written because findViewById is generic; a view of another type under this id
        // throws ClassCastException at this assignment.
        TextInputEditText editText = rootView.findViewById(R.id.edit_text);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: edit_text");
        }
        ImageButton rightButton = rootView.findViewById(R.id.right_button);
        // Checked after edit_text, so when both views are missing the message names only
        // edit_text.
        if (rightButton == null) {
            throw new NullPointerException("Missing required view with ID: right_button");
        }
        return new LayoutAddressEditTextBinding((FrameLayout) rootView, editText, rightButton);
    }
}
