/*
 * Binds the views of the fragment_menu_customisation layout to typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * new root to bind. bind looks up each required child by id in a fixed order and passes them all
 * to the private constructor. The first absent child stops the lookup and is reported as a
 * NullPointerException naming its resource, so a built instance never holds a null field. Three
 * fields hold bindings of included layouts rather than plain views, and the root is exposed twice:
 * once by getRoot() and once as rootCardView.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.zomato.R;
import com.zomato.android.zcommons.databinding.LayoutCloseButtonBinding;
import com.zomato.ui.android.nocontentview.NoContentView;
import com.zomato.ui.android.overlay.NitroOverlay;
import com.zomato.ui.android.sticky.StickyHeadContainer;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;
import com.zomato.ui.atomiclib.molecules.ZStepper;
import com.zomato.ui.lib.databinding.LayoutTagContainerBinding;
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator;

/**
 * Instances cannot change: every field is final and assigned once in the private constructor, and
 * inside this class only bind calls that constructor.
 */
public final class FragmentMenuCustomisationBinding implements ViewBinding {
  @NonNull
  public final View addShine;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout bottomMessageContainer;

  @NonNull
  public final ZTextView bottomMessageContainerTitle;

  @NonNull
  public final ZButton button;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout buttonContainerBottom;

  @NonNull
  public final ZButton buttonLeft;

  @NonNull
  public final ZButton buttonRight;

  @NonNull
  public final FrameLayout cartContainer;

  @NonNull
  public final View cartContainerBg;

  /**
   * Binding for the included close-button layout: bind finds the include's root by id and wraps it
   * with LayoutCloseButtonBinding.bind, so that layout's children are reached through this object
   * instead of through fields here.
   */
  @NonNull
  public final LayoutCloseButtonBinding closeButtonContainer;

  @NonNull
  public final FrameLayout containerTagView;

  /**
   * Same nested-binding scheme as closeButtonContainer, built over the view with id
   * customisations_proceed.
   */
  @NonNull
  public final LayoutMenuBoxBottomStripBinding customisationsProceed;

  @NonNull
  public final ZStepper dishStepperCustomisations;

  @NonNull
  public final ZTextView errorMessage;

  @NonNull
  public final ZTextView errorMsg;

  @NonNull
  public final ConstraintLayout fragmentMenuCustomisationConstraintLayout;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ZButton messageContainerButton;

  @NonNull
  public final ZTextView miniMessageContainer;

  @NonNull
  public final NoContentView noContentView;

  @NonNull
  public final ZTextView outOfStockTag;

  @NonNull
  public final NitroOverlay overlayView;

  @NonNull
  public final ZTextView proOfferView;

  @NonNull
  public final ZProgressView progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout recyclerViewContainer;

  /**
   * The layout root itself, not a child: bind casts rootView instead of looking it up, so this is
   * the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootCardView;

  @NonNull
  public final NitroZSeparator rvBottomSeparator;

  @NonNull
  public final StickyHeadContainer stickyContainer;

  /**
   * Nested binding over the view with id tagContainer, wrapped with LayoutTagContainerBinding.bind
   * in the same way as closeButtonContainer.
   */
  @NonNull
  public final LayoutTagContainerBinding tagContainer;

  @NonNull
  public final ZTag tagView;

  @NonNull
  public final ZButton updateButton;

  /**
   * Backs getRoot(); rootCardView exposes this same LinearLayout as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores each argument unchanged and checks nothing, relying on bind having already rejected
   * every null lookup.
   */
  private FragmentMenuCustomisationBinding(@NonNull LinearLayout rootView, @NonNull View addShine,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout bottomMessageContainer,
      @NonNull ZTextView bottomMessageContainerTitle, @NonNull ZButton button,
      @NonNull LinearLayout buttonContainer, @NonNull LinearLayout buttonContainerBottom,
      @NonNull ZButton buttonLeft, @NonNull ZButton buttonRight, @NonNull FrameLayout cartContainer,
      @NonNull View cartContainerBg, @NonNull LayoutCloseButtonBinding closeButtonContainer,
      @NonNull FrameLayout containerTagView, @NonNull LayoutMenuBoxBottomStripBinding customisationsProceed,
      @NonNull ZStepper dishStepperCustomisations, @NonNull ZTextView errorMessage,
      @NonNull ZTextView errorMsg, @NonNull ConstraintLayout fragmentMenuCustomisationConstraintLayout,
      @NonNull LinearLayout messageContainer, @NonNull ZButton messageContainerButton,
      @NonNull ZTextView miniMessageContainer, @NonNull NoContentView noContentView,
      @NonNull ZTextView outOfStockTag, @NonNull NitroOverlay overlayView,
      @NonNull ZTextView proOfferView, @NonNull ZProgressView progressView,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout recyclerViewContainer,
      @NonNull LinearLayout rootCardView, @NonNull NitroZSeparator rvBottomSeparator,
      @NonNull StickyHeadContainer stickyContainer, @NonNull LayoutTagContainerBinding tagContainer,
      @NonNull ZTag tagView, @NonNull ZButton updateButton) {
    this.rootView = rootView;
    this.addShine = addShine;
    this.bottomContainer = bottomContainer;
    this.bottomMessageContainer = bottomMessageContainer;
    this.bottomMessageContainerTitle = bottomMessageContainerTitle;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.buttonContainerBottom = buttonContainerBottom;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.cartContainer = cartContainer;
    this.cartContainerBg = cartContainerBg;
    this.closeButtonContainer = closeButtonContainer;
    this.containerTagView = containerTagView;
    this.customisationsProceed = customisationsProceed;
    this.dishStepperCustomisations = dishStepperCustomisations;
    this.errorMessage = errorMessage;
    this.errorMsg = errorMsg;
    this.fragmentMenuCustomisationConstraintLayout = fragmentMenuCustomisationConstraintLayout;
    this.messageContainer = messageContainer;
    this.messageContainerButton = messageContainerButton;
    this.miniMessageContainer = miniMessageContainer;
    this.noContentView = noContentView;
    this.outOfStockTag = outOfStockTag;
    this.overlayView = overlayView;
    this.proOfferView = proOfferView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.rootCardView = rootCardView;
    this.rvBottomSeparator = rvBottomSeparator;
    this.stickyContainer = stickyContainer;
    this.tagContainer = tagContainer;
    this.tagView = tagView;
    this.updateButton = updateButton;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any parent; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentMenuCustomisationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuCustomisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML;
    // attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_menu_customisation, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required child is absent the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. The root must be a LinearLayout, because it is
   * cast twice below, and a different root type ends in ClassCastException.
   */
  @NonNull
  public static FragmentMenuCustomisationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in the order the fields are declared. When several ids are absent, only the
    // first in that order is named; for example, addShine is reported before bottom_container.
    missingId: {
      id = R.id.addShine;
      // findChildViewById searches below rootView and returns null when no descendant has the id.
      // The result is cast to the variable's type, so a view of the wrong class with a matching id
      // fails here with ClassCastException, not null.
      View addShine = ViewBindings.findChildViewById(rootView, id);
      if (addShine == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomMessageContainer;
      LinearLayout bottomMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageContainer == null) {
        break missingId;
      }

      id = R.id.bottom_message_container_title;
      ZTextView bottomMessageContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageContainerTitle == null) {
        break missingId;
      }

      id = R.id.button;
      ZButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_container_bottom;
      LinearLayout buttonContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainerBottom == null) {
        break missingId;
      }

      id = R.id.button_left;
      ZButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      ZButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.cart_container;
      FrameLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.cart_container_bg;
      View cartContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (cartContainerBg == null) {
        break missingId;
      }

      id = R.id.closeButtonContainer;
      // An include target is first fetched as a plain View and null-checked, so the nested bind
      // below is only ever handed a real view.
      View closeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonContainer == null) {
        break missingId;
      }
      // The nested bind sees only the included subtree, so it resolves that layout's own ids
      // inside it.
      LayoutCloseButtonBinding binding_closeButtonContainer = LayoutCloseButtonBinding.bind(closeButtonContainer);

      id = R.id.containerTagView;
      FrameLayout containerTagView = ViewBindings.findChildViewById(rootView, id);
      if (containerTagView == null) {
        break missingId;
      }

      id = R.id.customisations_proceed;
      View customisationsProceed = ViewBindings.findChildViewById(rootView, id);
      if (customisationsProceed == null) {
        break missingId;
      }
      // Wraps the customisations_proceed subtree the same way as the close-button include.
      LayoutMenuBoxBottomStripBinding binding_customisationsProceed = LayoutMenuBoxBottomStripBinding.bind(customisationsProceed);

      id = R.id.dish_stepper_customisations;
      ZStepper dishStepperCustomisations = ViewBindings.findChildViewById(rootView, id);
      if (dishStepperCustomisations == null) {
        break missingId;
      }

      id = R.id.error_message;
      ZTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_msg;
      ZTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.fragment_menu_customisation_constraint_layout;
      ConstraintLayout fragmentMenuCustomisationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuCustomisationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.message_container_button;
      ZButton messageContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (messageContainerButton == null) {
        break missingId;
      }

      id = R.id.miniMessageContainer;
      ZTextView miniMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniMessageContainer == null) {
        break missingId;
      }

      id = R.id.no_content_view;
      NoContentView noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.out_of_stock_tag;
      ZTextView outOfStockTag = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockTag == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      NitroOverlay overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.proOfferView;
      ZTextView proOfferView = ViewBindings.findChildViewById(rootView, id);
      if (proOfferView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ZProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_container;
      FrameLayout recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      // No lookup and no null check: findChildViewById only searches descendants, so the root
      // itself is taken by cast and becomes rootCardView.
      LinearLayout rootCardView = (LinearLayout) rootView;

      id = R.id.rv_bottom_separator;
      NitroZSeparator rvBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSeparator == null) {
        break missingId;
      }

      id = R.id.sticky_container;
      StickyHeadContainer stickyContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyContainer == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      View tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }
      // Third and last nested binding, wrapping the tagContainer subtree after its null check.
      LayoutTagContainerBinding binding_tagContainer = LayoutTagContainerBinding.bind(tagContainer);

      id = R.id.tagView;
      ZTag tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.update_button;
      ZButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no argument is null. Several arguments
      // share a type (LinearLayout, ZButton, ZTextView), so a swapped position would still compile
      // but wire fields to the wrong views; the order must match the constructor exactly.
      return new FragmentMenuCustomisationBinding((LinearLayout) rootView, addShine, bottomContainer,
          bottomMessageContainer, bottomMessageContainerTitle, button, buttonContainer,
          buttonContainerBottom, buttonLeft, buttonRight, cartContainer, cartContainerBg,
          binding_closeButtonContainer, containerTagView, binding_customisationsProceed,
          dishStepperCustomisations, errorMessage, errorMsg, fragmentMenuCustomisationConstraintLayout,
          messageContainer, messageContainerButton, miniMessageContainer, noContentView,
          outOfStockTag, overlayView, proOfferView, progressView, recyclerView,
          recyclerViewContainer, rootCardView, rvBottomSeparator, stickyContainer,
          binding_tagContainer, tagView, updateButton);
    }
    // Reached only through a break, with id still holding the failed lookup's value.
    // getResourceName turns it into a name of the form package:id/entry, for example ending in
    // id/bottom_container, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
