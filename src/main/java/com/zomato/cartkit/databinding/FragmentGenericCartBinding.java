/*
 * Holds the views of fragment_generic_cart, each found once by id. inflate builds the layout and
 * hands it to bind. bind checks the six required ids in a fixed order and fails on the first one
 * missing. The root must be a FrameLayout, and getCartContainer is a second name for
 * contentContainer.
 */
package com.zomato.cartkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.ZButton;

/**
 * Binding of the generic cart (layout fragment_generic_cart), with the views it reads.
 */
public final class FragmentGenericCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout footerView;

  @NonNull
  public final ZButton checkoutButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final FrameLayout footerContainer;

  private FragmentGenericCartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout footerView,
      @NonNull ZButton checkoutButton, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout headerContainer, @NonNull FrameLayout footerContainer) {
    // The assignment order does not matter; each field is set once and never changes.
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.footerContainer = footerContainer;
    this.contentContainer = contentContainer;
    this.footerView = footerView;
    this.checkoutButton = checkoutButton;
    this.recyclerView = recyclerView;
  }

  /** The cart's content, as the cart's padding runnables name it. */
  @NonNull
  public FrameLayout getCartContainer() {
    // Returns the same view as the contentContainer field, not a separate one.
    return contentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. When asked, it
    // is added to parent by hand; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_generic_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericCartBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id still holding the missing view's id. Only
    // a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.content_container;
      // Searches the root's descendants; the root itself is not matched.
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.footer_view;
      FrameLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.checkout_button;
      ZButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new FragmentGenericCartBinding((FrameLayout) rootView, contentContainer, footerView,
          checkoutButton, recyclerView, headerContainer, footerContainer);
    }
    // Gives the full resource name, such as package:id/footer_view, so the error names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
