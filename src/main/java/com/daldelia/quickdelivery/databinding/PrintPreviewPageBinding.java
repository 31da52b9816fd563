/*
 * Inflates the print preview layout and binds its nine required children into final fields on one
 * object, one of them being a nested ToolbarBinding rather than a view. inflate builds the view
 * tree, optionally attaches it to parent, then checks each id in a fixed order. The first null
 * result ends the checks and throws, naming that id. getRoot returns the inflated root cast to
 * ConstraintLayout.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.calvizo.calvizoCommonsKit.ui.customviews.loadingErrorOverlay.LoadingErrorOverlay;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class PrintPreviewPageBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZButton addToCartButton;

  @NonNull
  public final LinearLayout bottomStripLayout;

  @NonNull
  public final ProgressBar bottomStripLoader;

  /**
   * Holds a nested binding, not a View; its getRoot gives the view under
   * R.id.include_toolbar_search cast to Toolbar.
   */
  @NonNull
  public final ToolbarBinding includeToolbarSearch;

  @NonNull
  public final LoadingErrorOverlay loadingErrorOverlay;

  @NonNull
  public final ZTextView pageCount;

  @NonNull
  public final LinearLayout pageCountAndPricing;

  @NonNull
  public final RecyclerView printPreviewPageRv;

  @NonNull
  public final ZTextView printPrice;

  public PrintPreviewPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZButton addToCartButton, @NonNull LinearLayout bottomStripLayout,
      @NonNull ProgressBar bottomStripLoader, @NonNull ToolbarBinding includeToolbarSearch,
      @NonNull LoadingErrorOverlay loadingErrorOverlay, @NonNull ZTextView pageCount,
      @NonNull LinearLayout pageCountAndPricing, @NonNull RecyclerView printPreviewPageRv,
      @NonNull ZTextView printPrice) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.bottomStripLayout = bottomStripLayout;
    this.bottomStripLoader = bottomStripLoader;
    this.includeToolbarSearch = includeToolbarSearch;
    this.loadingErrorOverlay = loadingErrorOverlay;
    this.pageCount = pageCount;
    this.pageCountAndPricing = pageCountAndPricing;
    this.printPreviewPageRv = printPreviewPageRv;
    this.printPrice = printPrice;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintPreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, while
    // passing parent still lets the inflater derive layout parameters from it.
    View root = inflater.inflate(R.layout.qd_fragment_print_preview_page, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; attachment
    // happens before any child check, so a later throw leaves root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each step sets id before its check, so a break leaves id at the failing view: if
    // add_to_cart_btn is found but bottom_strip_layout gives null, the message names
    // bottom_strip_layout and the remaining ids are never checked.
    missingId: {
      id = R.id.add_to_cart_btn;
      ZButton addToCartButton = (ZButton) androidx.appcompat.widget.r.l(root, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.bottom_strip_layout;
      LinearLayout bottomStripLayout = (LinearLayout) androidx.appcompat.widget.r.l(root, id);
      if (bottomStripLayout == null) {
        break missingId;
      }

      id = R.id.bottom_strip_loader;
      ProgressBar bottomStripLoader = (ProgressBar) androidx.appcompat.widget.r.l(root, id);
      if (bottomStripLoader == null) {
        break missingId;
      }

      id = R.id.include_toolbar_search;
      View includeToolbarSearch = androidx.appcompat.widget.r.l(root, id);
      if (includeToolbarSearch == null) {
        break missingId;
      }
      // ToolbarBinding.bind casts this view to Toolbar and checks its own three ids, so a wrong
      // include throws from there with the inner id, not from this method.
      ToolbarBinding binding_includeToolbarSearch = ToolbarBinding.bind(includeToolbarSearch);

      id = R.id.loading_error_overlay;
      LoadingErrorOverlay loadingErrorOverlay =
          (LoadingErrorOverlay) androidx.appcompat.widget.r.l(root, id);
      if (loadingErrorOverlay == null) {
        break missingId;
      }

      id = R.id.page_count;
      ZTextView pageCount = (ZTextView) androidx.appcompat.widget.r.l(root, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.page_count_and_pricing;
      LinearLayout pageCountAndPricing = (LinearLayout) androidx.appcompat.widget.r.l(root, id);
      if (pageCountAndPricing == null) {
        break missingId;
      }

      id = R.id.print_preview_page_rv;
      RecyclerView printPreviewPageRv = (RecyclerView) androidx.appcompat.widget.r.l(root, id);
      if (printPreviewPageRv == null) {
        break missingId;
      }

      id = R.id.print_price;
      ZTextView printPrice = (ZTextView) androidx.appcompat.widget.r.l(root, id);
      if (printPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine children are non-null, so a different
      // root type surfaces as ClassCastException here.
      return new PrintPreviewPageBinding((ConstraintLayout) root, addToCartButton,
          bottomStripLayout, bottomStripLoader, binding_includeToolbarSearch, loadingErrorOverlay,
          pageCount, pageCountAndPricing, printPreviewPageRv, printPrice);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
