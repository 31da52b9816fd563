/*
 * Binds an address-selection row: it finds the edit_address view and wraps it in a
 * LayoutAddressEditTextBinding, so the row's text field and button are reached through
 * editAddress.
 */
package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.application.zomato.R;

/** Binding of layout item_address_selection, as the view-binding compiler makes it. */
public final class ItemAddressSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LayoutAddressEditTextBinding editAddress;

    private ItemAddressSelectionBinding(@NonNull LinearLayout rootView, @NonNull LayoutAddressEditTextBinding editAddress) {
        this.rootView = rootView;
        this.editAddress = editAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressSelectionBinding bind(@NonNull View rootView) {
        View editAddress = rootView.findViewById(R.id.edit_address);
        if (editAddress == null) {
            throw new NullPointerException("Missing required view with ID: edit_address");
        }
        // The nested bind also requires edit_text and right_button inside edit_address and casts
        // it to FrameLayout, so a row binds only when both levels match.
        return new ItemAddressSelectionBinding((LinearLayout) rootView, LayoutAddressEditTextBinding.bind(editAddress));
    }
}
