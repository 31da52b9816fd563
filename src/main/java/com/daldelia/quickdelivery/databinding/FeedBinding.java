/*
 * Inflates or binds the feed layout and hands back typed references to its root FrameLayout and
 * its RecyclerView. Both entry points end in bind, which looks the list up by R.id.qd_rv and fails
 * at once, with the id's resource name, when it is absent.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

/** Binding for the feed layout ({@code feed.xml}): its list. */
public final class FeedBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView qdRv;

  private FeedBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView qdRv) {
    this.rootView = rootView;
    this.qdRv = qdRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root, which bind
    // then casts. When attachToParent is set, the root is added afterwards, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBinding bind(@NonNull View rootView) {
    int id = R.id.qd_rv;
    RecyclerView qdRv = (RecyclerView) androidx.appcompat.widget.r.l(rootView, id);
    // A missing list throws here rather than leaving a null behind the NonNull qdRv field.
    if (qdRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes feed.xml's root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new FeedBinding((FrameLayout) rootView, qdRv);
  }
}
