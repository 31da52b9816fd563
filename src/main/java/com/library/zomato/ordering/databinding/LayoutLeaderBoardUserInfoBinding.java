/*
 * Binds the leader board's user info block: a LinearLayout root holding a top container, a user
 * tag image and a bottom container. bind looks up each child by id in a fixed order (bottom, tag,
 * top) and throws on the first one that is absent. Only after all three are found does it bind the
 * two containers through their own bind methods. A missing or wrongly typed view anywhere in this
 * tree therefore stops the whole binding. FragmentLeaderBoardBinding reaches this class by calling
 * its bind.
 */
package com.library.zomato.ordering.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

/**
 * View binding for R.layout.layout_leader_board_user_info.
 */
public final class LayoutLeaderBoardUserInfoBinding implements ViewBinding {
  @NonNull
  public final LayoutLeaderBoardBottomContainerBinding llBottomContainer;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final LayoutLeaderBoardTopContainerBinding llTopContainer;

  @NonNull
  private final LinearLayout rootView;

  private LayoutLeaderBoardUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LayoutLeaderBoardBottomContainerBinding llBottomContainer,
      @NonNull ImageView ivUserTag, @NonNull LayoutLeaderBoardTopContainerBinding llTopContainer) {
    this.rootView = rootView;
    this.llTopContainer = llTopContainer;
    this.llBottomContainer = llBottomContainer;
    this.ivUserTag = ivUserTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderBoardUserInfoBinding bind(@NonNull View rootView) {
    // One id variable is reused for every lookup, so each error branch reports the id that failed.
    int id = R.id.ll_bottom_container;
    View llBottomContainer = ViewBindings.findChildViewById(rootView, id);
    if (llBottomContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.iv_user_tag;
    // findChildViewById searches the root's children and their descendants but not the root
    // itself, and returns null when nothing matches.
    ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
    if (ivUserTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.ll_top_container;
    View llTopContainer = ViewBindings.findChildViewById(rootView, id);
    if (llTopContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The nested binds run only after all three lookups pass. Each checks its own child and casts
    // its own root, so a failure inside a container surfaces from that call.
    return new LayoutLeaderBoardUserInfoBinding((LinearLayout) rootView, LayoutLeaderBoardBottomContainerBinding.bind(llBottomContainer), ivUserTag,
        LayoutLeaderBoardTopContainerBinding.bind(llTopContainer));
  }
}
