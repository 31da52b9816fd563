/*
 * Binds the leader board fragment's layout: a FrameLayout root holding the user info block, which
 * has its own binding. bind finds that child by id and throws if it is absent. It then hands the
 * child to the user info binding's bind, which checks that block's own children in turn.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

/**
 * View binding for R.layout.fragment_leader_board.
 */
public final class FragmentLeaderBoardBinding implements ViewBinding {
  @NonNull
  public final LayoutLeaderBoardUserInfoBinding llUserInfo;

  @NonNull
  private final FrameLayout rootView;

  private FragmentLeaderBoardBinding(@NonNull FrameLayout rootView, @NonNull LayoutLeaderBoardUserInfoBinding llUserInfo) {
    this.rootView = rootView;
    this.llUserInfo = llUserInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderBoardBinding bind(@NonNull View rootView) {
    int id = R.id.ll_user_info;
    View llUserInfo = ViewBindings.findChildViewById(rootView, id);
    if (llUserInfo == null) {
      // The message uses the resource name rather than the int id, so it shows which view of the
      // layout is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentLeaderBoardBinding((FrameLayout) rootView, LayoutLeaderBoardUserInfoBinding.bind(llUserInfo));
  }
}
