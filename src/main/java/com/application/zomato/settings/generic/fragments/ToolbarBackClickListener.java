/*
 * Sends a toolbar back tap through the activity's back dispatcher, so registered back callbacks
 * run before the default back handling.
 */
package com.application.zomato.settings.generic.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The toolbar's back icon: goes back from the list screen's activity.
 */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final ListToolbarFragment fragment;

    public ToolbarBackClickListener(ListToolbarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment that is not attached to an activity has none, and the tap then does nothing.
        if (activity != null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
