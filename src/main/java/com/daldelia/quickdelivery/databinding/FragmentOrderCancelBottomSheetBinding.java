/*
 * Gives typed access to the order-cancel sheet's LinearLayout root, its cancel button and its
 * progress bar. inflate always inflates detached, adds the root to parent only on request, and
 * then passes the root to bind, which builds the binding from it.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

/**
 * View binding for R.layout.fragment_order_cancel_bottom_sheet.
 */
public final class FragmentOrderCancelBottomSheetBinding implements ViewBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  private final LinearLayout rootView;

  private FragmentOrderCancelBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCancelBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's LinearLayout itself; a true attachToParent
    // with a null parent would throw at addView.
    View root = inflater.inflate(R.layout.fragment_order_cancel_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCancelBottomSheetBinding bind(@NonNull View rootView) {
    // The views are found by order_cancel_button and order_cancel_progress beneath the root and
    // passed as cancelButton then progressView, in the constructor's order.
    return new FragmentOrderCancelBottomSheetBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.order_cancel_button), rootView.findViewById(R.id.order_cancel_progress));
  }
}
