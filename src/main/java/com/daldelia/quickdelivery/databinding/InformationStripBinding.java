/*
 * Binds a LinearLayout root to its InformationStripSnippetType child: bind takes the result of r.l
 * for R.id.information_strip, casts the root only once that child is non-null, and returns a
 * binding whose two final fields stay fixed.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.calvizo.calvizoCommonsKit.ui.snippets.promotionInformationStrip.InformationStripSnippetType;

public final class InformationStripBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InformationStripSnippetType informationStrip;

  public InformationStripBinding(@NonNull LinearLayout rootView,
      @NonNull InformationStripSnippetType informationStrip) {
    this.rootView = rootView;
    this.informationStrip = informationStrip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationStripBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.information_strip;
      InformationStripSnippetType informationStrip =
          (InformationStripSnippetType) androidx.appcompat.widget.r.l(rootView, id);
      if (informationStrip == null) {
        break missingId;
      }

      // Here the root cast comes after the child check, the reverse of GenericCartButtonBinding,
      // so a null child is reported by id even when the root is not a LinearLayout.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new InformationStripBinding(rootView1, informationStrip);
    }
    // Only the break leads here, with id still equal to R.id.information_strip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
