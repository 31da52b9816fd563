/*
 * Binds the top container of the leader board's user info block: a LinearLayout root holding one
 * ConstraintLayout. LayoutLeaderBoardUserInfoBinding calls bind with the view it found for
 * ll_top_container, so that view must be a LinearLayout.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

/**
 * View binding for R.layout.layout_leader_board_top_container.
 */
public final class LayoutLeaderBoardTopContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout clUserTopContainer;

  @NonNull
  private final LinearLayout rootView;

  private LayoutLeaderBoardTopContainerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clUserTopContainer) {
    this.rootView = rootView;
    this.clUserTopContainer = clUserTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderBoardTopContainerBinding bind(@NonNull View rootView) {
    int id = R.id.cl_user_top_container;
    // findChildViewById is generic, so ConstraintLayout is inferred here and checked only when the
    // value is assigned. A view of another class under this id throws ClassCastException rather
    // than the missing-view exception.
    ConstraintLayout clUserTopContainer = ViewBindings.findChildViewById(rootView, id);
    if (clUserTopContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutLeaderBoardTopContainerBinding((LinearLayout) rootView, clUserTopContainer);
  }
}
