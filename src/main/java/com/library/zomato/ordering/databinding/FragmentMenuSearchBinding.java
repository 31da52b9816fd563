/*
 * Binds the views of the fragment_menu_search layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate creates the view tree and passes it to bind. bind resolves each required
 * child by id in field order, wraps the included header in LayoutMenuSearchHeaderBinding, and
 * builds the instance through the private constructor. An absent child ends the lookup with a
 * NullPointerException naming its resource id. The field root is the layout root itself, the same
 * object getRoot() returns.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.android.zcommons.databinding.LayoutMenuSearchHeaderBinding;
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

public final class FragmentMenuSearchBinding implements ViewBinding {
  @NonNull
  public final ZIconFontTextView backButtonSearch;

  /**
   * Nested binding for the included header layout; that layout's children are reached through it
   * instead of through fields here.
   */
  @NonNull
  public final LayoutMenuSearchHeaderBinding header;

  @NonNull
  public final FrameLayout itemAdditionLottieRoot;

  @NonNull
  public final HorizontalPillView menuSearchFilterView;

  @NonNull
  public final Container recyclerView;

  /**
   * Not a looked-up child: bind casts the root into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final VSearchBar searchBar;

  @NonNull
  public final ZTextView tapToAddMessage;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMenuSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZIconFontTextView backButtonSearch, @NonNull LayoutMenuSearchHeaderBinding header,
      @NonNull FrameLayout itemAdditionLottieRoot, @NonNull HorizontalPillView menuSearchFilterView,
      @NonNull Container recyclerView, @NonNull ConstraintLayout root,
      @NonNull VSearchBar searchBar, @NonNull ZTextView tapToAddMessage) {
    this.rootView = rootView;
    this.backButtonSearch = backButtonSearch;
    this.header = header;
    this.itemAdditionLottieRoot = itemAdditionLottieRoot;
    this.menuSearchFilterView = menuSearchFilterView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchBar = searchBar;
    this.tapToAddMessage = tapToAddMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Only the first absent id in field order is reported; for example, backButtonSearch is named
    // before header if both are absent.
    missingId: {
      id = R.id.backButtonSearch;
      ZIconFontTextView backButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped only after its null check, so LayoutMenuSearchHeaderBinding.bind
      // always receives a real view.
      LayoutMenuSearchHeaderBinding binding_header = LayoutMenuSearchHeaderBinding.bind(header);

      id = R.id.itemAdditionLottieRoot;
      FrameLayout itemAdditionLottieRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemAdditionLottieRoot == null) {
        break missingId;
      }

      id = R.id.menu_search_filter_view;
      HorizontalPillView menuSearchFilterView = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchFilterView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      Container recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById only searches below
      // rootView; a non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.searchBar;
      VSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tap_to_add_message;
      ZTextView tapToAddMessage = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddMessage == null) {
        break missingId;
      }

      // The first argument and root are the same ConstraintLayout, so getRoot() and the root field
      // always agree.
      return new FragmentMenuSearchBinding((ConstraintLayout) rootView, backButtonSearch,
          binding_header, itemAdditionLottieRoot, menuSearchFilterView, recyclerView, root, searchBar,
          tapToAddMessage);
    }
    // id still holds the failed lookup's value; getResourceName turns it into a readable
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
