/*
 * Inflates or binds the category rail and exposes its FrameLayout root and its categories
 * RecyclerView. inflate never attaches during inflation, so the view it binds is the layout root;
 * attaching to parent, if asked, is a separate addView afterwards.
 */
package com.daldelia.quickdelivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;

/** Binding for the quick-delivery category rail ({@code product_listing_categories.xml}): its list. */
public final class ProductListingCategoriesBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoriesRv;

  private ProductListingCategoriesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView categoriesRv) {
    this.rootView = rootView;
    this.categoriesRv = categoriesRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListingCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout attributes be read against the
    // parent's LayoutParams type without adding it yet.
    View root = inflater.inflate(R.layout.product_listing_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListingCategoriesBinding bind(@NonNull View rootView) {
    int id = R.id.categories_rv;
    RecyclerView categoriesRv = (RecyclerView) androidx.appcompat.widget.r.l(rootView, id);
    // When R.id.categories_rv is not found under rootView, the exception message carries the id's
    // full name from getResourceName, which points straight at the layout that lacks it.
    if (categoriesRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a FrameLayout to match getRoot's return type; another root type fails this
    // cast.
    return new ProductListingCategoriesBinding((FrameLayout) rootView, categoriesRv);
  }
}
