package com.zomato.dining.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;

/**
 * View binding for R.layout.fragment_zomato_pay_v3_cart.
 */
public final class FragmentZomatoPayV3CartBinding implements ViewBinding {
  @NonNull
  public final LayoutZomatoPayV3InputBinding input;

  @NonNull
  public final View overlayView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final LinearLayout paymentFailureLayout;

  @NonNull
  private final FrameLayout rootView;

  private FragmentZomatoPayV3CartBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutZomatoPayV3InputBinding input, @NonNull View overlayView, @NonNull Button payButton,
      @NonNull LinearLayout paymentFailureLayout) {
    this.rootView = rootView;
    this.input = input;
    this.overlayView = overlayView;
    this.payButton = payButton;
    this.paymentFailureLayout = paymentFailureLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZomatoPayV3CartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      id = R.id.payment_failure_layout;
      LinearLayout paymentFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailureLayout == null) {
        break missingId;
      }
      return new FragmentZomatoPayV3CartBinding((FrameLayout) rootView,
          LayoutZomatoPayV3InputBinding.bind(input), overlayView, payButton, paymentFailureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
