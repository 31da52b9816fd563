/*
 * Holds the views of a media selection screen (three text views, a list and a submit button under
 * a LinearLayout root) and looks each up by id once, so callers read fields instead of searching.
 * inflate builds the layout and passes it to bind. bind checks each child in turn and throws on
 * the first missing one, so a binding that is returned always has every field set.
 */
package com.zomato.android.zmediakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Binding of layout activity_select_media, as the view-binding compiler makes it.
 */
public final class ActivitySelectMediaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZTextView primaryText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ZTextView secondaryText;
    @NonNull
    public final ZTextView selectedCountText;
    @NonNull
    public final Button submitButton;

    private ActivitySelectMediaBinding(@NonNull LinearLayout rootView, @NonNull ZTextView primaryText,
            @NonNull RecyclerView recyclerView, @NonNull ZTextView secondaryText,
            @NonNull ZTextView selectedCountText, @NonNull Button submitButton) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.recyclerView = recyclerView;
        this.secondaryText = secondaryText;
        this.selectedCountText = selectedCountText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container; the caller attaches the
        // root itself, for example with setContentView.
        return bind(inflater.inflate(R.layout.activity_select_media, null, false));
    }

    @NonNull
    public static ActivitySelectMediaBinding bind(@NonNull View rootView) {
        // Each step stores the id before the lookup, so when a lookup fails and breaks out of the
        // block, id still holds the view that was not found.
        int id = R.id.primary_text;
        missingId: {
            ZTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.secondary_text;
            ZTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.selected_count_text;
            ZTextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountText == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the view passed in is not a LinearLayout.
            return new ActivitySelectMediaBinding((LinearLayout) rootView, primaryText, recyclerView,
                    secondaryText, selectedCountText, submitButton);
        }
        // Reached only through a break. It turns the id into its resource name, so the message
        // names the missing view rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
