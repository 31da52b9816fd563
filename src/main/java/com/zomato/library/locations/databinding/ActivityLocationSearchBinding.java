package com.zomato.library.locations.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

/** Binding for activity_location_search: the search's fragments and the save-address step over them. */
public final class ActivityLocationSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout saveAddressContainer;

  private ActivityLocationSearchBinding(@NonNull FrameLayout rootContainer, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout saveAddressContainer) {
    this.rootContainer = rootContainer;
    this.fragmentContainer = fragmentContainer;
    this.saveAddressContainer = saveAddressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static ActivityLocationSearchBinding bind(@NonNull View rootView) {
    return new ActivityLocationSearchBinding((FrameLayout) rootView,
        (FrameLayout) rootView.findViewById(R.id.fragment_container),
        (FrameLayout) rootView.findViewById(R.id.save_address_container));
  }
}
