/*
 * Binds the unlock button layout's views to typed fields. inflate adds the layout to a parent and
 * binds the parent's last child, while bind looks up each required view by id in a fixed order. If
 * any view is absent, bind throws and names the first id it could not find, so a binding either
 * has every field set or is never made.
 */
package com.zomato.ui.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

/** Binding of layout layout_unlock_button, as the view-binding compiler makes it; only the views read are kept. */
public final class LayoutUnlockButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View progressView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView lockedIcon;

    @NonNull
    public final TextView lockedTitle;

    @NonNull
    public final TextView lockedSubtitle;

    @NonNull
    public final ImageView unlockedIcon;

    @NonNull
    public final TextView unlockedTitle;

    private LayoutUnlockButtonBinding(@NonNull FrameLayout rootView, @NonNull View progressView,
            @NonNull LinearLayout container, @NonNull ImageView lockedIcon, @NonNull TextView lockedTitle,
            @NonNull TextView lockedSubtitle, @NonNull ImageView unlockedIcon, @NonNull TextView unlockedTitle) {
        // The fields are final and all set here, so a binding never changes which views it holds.
        this.rootView = rootView;
        this.progressView = progressView;
        this.container = container;
        this.lockedIcon = lockedIcon;
        this.lockedTitle = lockedTitle;
        this.lockedSubtitle = lockedSubtitle;
        this.unlockedIcon = unlockedIcon;
        this.unlockedTitle = unlockedTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUnlockButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing the parent attaches the inflated layout to it, which makes the layout's root the
        // parent's last child, the one bound next.
        inflater.inflate(R.layout.layout_unlock_button, parent);
        return bind(parent.getChildAt(parent.getChildCount() - 1));
    }

    @NonNull
    public static LayoutUnlockButtonBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so on failure the exception names the view that
        // was missing.
        int id = R.id.unlock_progress_view;
        // The labelled block lets any missing view break out to the single throw below instead of
        // repeating it after each lookup.
        missingId: {
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) break missingId;
            id = R.id.unlock_container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.locked_icon;
            ImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockedIcon == null) break missingId;
            id = R.id.locked_title;
            TextView lockedTitle = ViewBindings.findChildViewById(rootView, id);
            if (lockedTitle == null) break missingId;
            id = R.id.locked_subtitle;
            TextView lockedSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (lockedSubtitle == null) break missingId;
            id = R.id.unlocked_icon;
            ImageView unlockedIcon = ViewBindings.findChildViewById(rootView, id);
            if (unlockedIcon == null) break missingId;
            id = R.id.unlocked_title;
            TextView unlockedTitle = ViewBindings.findChildViewById(rootView, id);
            if (unlockedTitle == null) break missingId;
            // The root is cast to FrameLayout, so a layout with another root type fails here with
            // a ClassCastException.
            return new LayoutUnlockButtonBinding((FrameLayout) rootView, progressView, container, lockedIcon,
                    lockedTitle, lockedSubtitle, unlockedIcon, unlockedTitle);
        }
        // getResourceName turns the failing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
