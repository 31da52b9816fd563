/*
 * Binds the bottom container of the leader board's user info block: a LinearLayout root holding
 * one FrameLayout. LayoutLeaderBoardUserInfoBinding calls bind with the view it found for
 * ll_bottom_container, so that view must itself be a LinearLayout.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

/**
 * View binding for R.layout.layout_leader_board_bottom_container.
 */
public final class LayoutLeaderBoardBottomContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout flUserBottomContainer;

  @NonNull
  private final LinearLayout rootView;

  private LayoutLeaderBoardBottomContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flUserBottomContainer) {
    this.rootView = rootView;
    this.flUserBottomContainer = flUserBottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderBoardBottomContainerBinding bind(@NonNull View rootView) {
    int id = R.id.fl_user_bottom_container;
    View flUserBottomContainer = ViewBindings.findChildViewById(rootView, id);
    if (flUserBottomContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Both casts are checked only at run time. A root that is not a LinearLayout, or a child that
    // is not a FrameLayout, throws ClassCastException instead of the missing-view exception.
    return new LayoutLeaderBoardBottomContainerBinding((LinearLayout) rootView, (FrameLayout) flUserBottomContainer);
  }
}
