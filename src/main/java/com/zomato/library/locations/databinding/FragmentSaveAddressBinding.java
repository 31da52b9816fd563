/*
 * Typed references to the save-address layout: inflate builds the layout and bind pulls out the
 * root, form container and bottom bar, the constructor being private.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

/** Binding for fragment_save_address: the address form above its bottom bar. */
public final class FragmentSaveAddressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  private FragmentSaveAddressBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout formContainer,
      @NonNull FrameLayout bottomContainer) {
    this.rootLayout = rootLayout;
    this.formContainer = formContainer;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSaveAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // parent only supplies layout parameters; the view is never attached here, so the caller adds
    // it, as a fragment does by returning it from onCreateView.
    return bind(inflater.inflate(R.layout.fragment_save_address, parent, false));
  }

  @NonNull
  public static FragmentSaveAddressBinding bind(@NonNull View rootView) {
    // A cast accepts a null from findViewById, so a missing id reaches its field as null rather
    // than failing here; a view of the wrong type throws ClassCastException.
    return new FragmentSaveAddressBinding((FrameLayout) rootView,
        (LinearLayout) rootView.findViewById(R.id.form_container),
        (FrameLayout) rootView.findViewById(R.id.bottom_container));
  }
}
