/*
 * Binds a Toolbar root to its back button, right icon and title, checked in that order, and
 * PrintPreviewPageBinding builds one of these for its included toolbar. bind throws on the first
 * null child, naming its id.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ToolbarBinding implements ViewBinding {

  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ZTextView title;

  /**
   * bind passes the same Toolbar for both this and rootView, so the two fields refer to one view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order (root, toolbar, back, right, title) differs from the field declaration order,
   * so positional callers must follow this signature.
   */
  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView backButton, @NonNull ImageView rightIcon, @NonNull ZTextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.rightIcon = rightIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any child check, so a root that is not a Toolbar throws
      // ClassCastException before any id is looked at.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.iv_toolbar_back;
      ImageView backButton = (ImageView) androidx.appcompat.widget.r.l(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_right;
      ImageView rightIcon = (ImageView) androidx.appcompat.widget.r.l(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      ZTextView title = (ZTextView) androidx.appcompat.widget.r.l(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarBinding(toolbar, toolbar, backButton, rightIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
