/*
 * View binding for a layout whose root is a LinearLayout holding an optional text input field.
 * bind looks the field up under the root and wraps both, and getRoot hands the root back for the
 * caller to attach.
 */
package com.zomato.dining.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

/**
 * View binding for R.layout.layout_zomato_pay_v3_input; its input field is optional.
 */
public final class LayoutZomatoPayV3InputBinding implements ViewBinding {
  @Nullable
  public final ZTextInputField zTextInputField;

  @NonNull
  private final LinearLayout rootView;

  private LayoutZomatoPayV3InputBinding(@NonNull LinearLayout rootView, @Nullable ZTextInputField zTextInputField) {
    this.rootView = rootView;
    this.zTextInputField = zTextInputField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZomatoPayV3InputBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when no view under the root has this id, so a layout without
    // the field still binds and leaves the field null.
    ZTextInputField zTextInputField = ViewBindings.findChildViewById(rootView, R.id.zTextInputField);
    return new LayoutZomatoPayV3InputBinding((LinearLayout) rootView, zTextInputField);
  }
}
