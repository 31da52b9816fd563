/*
 * Wraps the gold plan bottom sheet layout, whose root is a FrameLayout, and holds its message
 * TextView. inflate builds the view tree and passes it to bind, which finds the message by id and
 * keeps both views.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

/**
 * View binding for R.layout.fragment_gold_plan_bottom_sheet.
 */
public final class FragmentGoldPlanBottomSheetBinding implements ViewBinding {
  @NonNull
  public final TextView goldPlanMessage;

  @NonNull
  private final FrameLayout rootView;

  private FragmentGoldPlanBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull TextView goldPlanMessage) {
    this.rootView = rootView;
    this.goldPlanMessage = goldPlanMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldPlanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, so
    // bind gets the FrameLayout. Adding it to parent afterwards still honours the caller's attach
    // choice.
    View root = inflater.inflate(R.layout.fragment_gold_plan_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldPlanBottomSheetBinding bind(@NonNull View rootView) {
    // The root is cast to FrameLayout, so a root of any other class throws ClassCastException
    // here.
    return new FragmentGoldPlanBottomSheetBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.gold_plan_message));
  }
}
