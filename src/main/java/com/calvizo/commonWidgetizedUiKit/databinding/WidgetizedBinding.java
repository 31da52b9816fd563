/*
 * Holds typed references to the widgetized layout's views. inflate creates the layout and passes
 * it to bind, which finds the anchor among the root's children and uses the root itself as the
 * container.
 */
package com.calvizo.commonWidgetizedUiKit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;

/**
 * Binding of the widgetized page (layout widgetized): its container and the anchor the page's
 * content goes in.
 */
public final class WidgetizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout anchor;

  @NonNull
  public final ConstraintLayout container;

  private WidgetizedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout anchor,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetizedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must attach getRoot itself.
    return bind(inflater.inflate(R.layout.widgetized, null, false));
  }

  @NonNull
  public static WidgetizedBinding bind(@NonNull View rootView) {
    int id = R.id.anchor;
    FrameLayout anchor = ViewBindings.findChildViewById(rootView, id);
    if (anchor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // A layout without the anchor fails here, and the message carries the id's full resource
      // name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout or this cast throws; it then serves as both rootView and
    // container.
    ConstraintLayout container = (ConstraintLayout) rootView;
    return new WidgetizedBinding(container, anchor, container);
  }
}
