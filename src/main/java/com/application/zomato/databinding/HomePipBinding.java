/*
 * Wraps an inflated home_pip root and the pip_container frame inside it. bind checks for the frame
 * before building the object, so a binding never holds a null container.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

/** Binding of layout home_pip, as the view-binding compiler makes it; only the player's container is read. */
public final class HomePipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout pipContainer;

    private HomePipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pipContainer) {
        this.rootView = rootView;
        this.pipContainer = pipContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomePipBinding bind(@NonNull View rootView) {
        // Searches only the root's children, not the root itself.
        FrameLayout pipContainer = ViewBindings.findChildViewById(rootView, R.id.pip_container);
        if (pipContainer == null) {
            // Fails at bind time, naming the missing resource, rather than letting a null reach
            // later code.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.pip_container));
        }
        // The cast needs the root to be a FrameLayout.
        return new HomePipBinding((FrameLayout) rootView, pipContainer);
    }
}
