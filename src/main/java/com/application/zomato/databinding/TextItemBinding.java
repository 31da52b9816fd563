package com.application.zomato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * View binding for the text item layout, whose root is its one text view.
 */
public final class TextItemBinding implements ViewBinding {
    @NonNull
    private final ZTextView rootView;
    @NonNull
    public final ZTextView text;

    public TextItemBinding(@NonNull ZTextView rootView, @NonNull ZTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
