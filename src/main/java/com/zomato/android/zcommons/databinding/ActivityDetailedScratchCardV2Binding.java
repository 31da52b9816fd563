/*
 * View binding over the scratch card screen's layout. inflate and bind find the two required
 * FrameLayouts under a ConstraintLayout root, and getRoot returns that root. A missing child fails
 * binding with its resource name.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

/**
 * View binding for R.layout.activity_detailed_scratch_card_v2.
 */
public final class ActivityDetailedScratchCardV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  private ActivityDetailedScratchCardV2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cardContainer,
      @NonNull FrameLayout overlayContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailedScratchCardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are ignored at inflation.
    return bind(inflater.inflate(R.layout.activity_detailed_scratch_card_v2, null, false));
  }

  @NonNull
  public static ActivityDetailedScratchCardV2Binding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the exception names the first child not found; if
    // both are missing, card_container is reported.
    int id = R.id.card_container;
    FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
    if (cardContainer != null) {
      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer != null) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityDetailedScratchCardV2Binding((ConstraintLayout) rootView, cardContainer, overlayContainer);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
