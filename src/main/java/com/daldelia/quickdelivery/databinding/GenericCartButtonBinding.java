/*
 * Wraps an already inflated LinearLayout root together with its GenericCartButton child in final
 * fields; bind builds one from a view and throws instead of ever returning a binding with a null
 * child.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.ui.lib.snippets.GenericCartButton;

public final class GenericCartButtonBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GenericCartButton genericButton;

  public GenericCartButtonBinding(@NonNull LinearLayout rootView,
      @NonNull GenericCartButton genericButton) {
    this.rootView = rootView;
    this.genericButton = genericButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCartButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child check, so a root that is not a LinearLayout fails with
      // ClassCastException and never reaches the required-view message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.generic_button;
      GenericCartButton genericButton = (GenericCartButton) androidx.appcompat.widget.r.l(rootView, id);
      if (genericButton == null) {
        break missingId;
      }

      return new GenericCartButtonBinding(layout, genericButton);
    }
    // Reached only through the break, so id still holds R.id.generic_button; getResourceName turns
    // it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
