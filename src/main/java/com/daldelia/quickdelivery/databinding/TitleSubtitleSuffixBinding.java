/*
 * Checks that a LinearLayout root has subtitle, suffixIcon and title children, yet keeps only the
 * root in the resulting binding, so callers get no fields for the three children.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class TitleSubtitleSuffixBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  public TitleSubtitleSuffixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleSuffixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run as subtitle, suffixIcon, then title; the first null one ends the block and
      // becomes the id named in the exception. Views found here are only checked, not stored.
      id = R.id.subtitle;
      ZTextView subtitle = (ZTextView) androidx.appcompat.widget.r.l(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.suffixIcon;
      ZIconFontTextView suffixIcon = (ZIconFontTextView) androidx.appcompat.widget.r.l(rootView, id);
      if (suffixIcon == null) {
        break missingId;
      }

      id = R.id.title;
      ZTextView title = (ZTextView) androidx.appcompat.widget.r.l(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, after every child has passed.
      return new TitleSubtitleSuffixBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
