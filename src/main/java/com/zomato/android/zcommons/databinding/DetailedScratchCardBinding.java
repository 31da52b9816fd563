/*
 * View binding over the detailed scratch card layout. inflate builds the view tree, and bind looks
 * up sixteen required children by id and keeps them, with the FrameLayout root, as public final
 * fields. Every child must be present. The lookups run in a fixed order inside a labelled block,
 * and the first one that finds nothing breaks out to throw with that view's resource name.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.application.zomato.R;
import com.zomato.android.zcommons.overlay.NitroOverlayData;
import com.zomato.android.zcommons.referralScratchCard.view.ScratchView;
import com.zomato.ui.android.overlay.NitroOverlay;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Binding of the detailed scratch card screen (layout detailed_scratch_card).
 */
public final class DetailedScratchCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout object as rootView, as bind shows.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView bottomCardRv;

  @NonNull
  public final LinearLayout bottomCardView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView closeButtonTop;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The type argument is not checked at lookup, since generics are erased; only the NitroOverlay
   * class itself is cast.
   */
  @NonNull
  public final NitroOverlay<NitroOverlayData> nitroOverlay;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ZTextView overlayTitle;

  @NonNull
  public final ZTextView overlayTitle2;

  /**
   * Typed as plain View, so whatever view class the layout uses here satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ScratchView scratchview;

  @NonNull
  public final ZTextView subtitle;

  /**
   * Also a plain View, so any view class binds here.
   */
  @NonNull
  public final View tvShimmer;

  private DetailedScratchCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout,
      @NonNull RecyclerView bottomCardRv,
      @NonNull LinearLayout bottomCardView,
      @NonNull Button button,
      @NonNull FrameLayout cardView,
      @NonNull Button closeButton,
      @NonNull TextView closeButtonTop,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull NitroOverlay<NitroOverlayData> nitroOverlay,
      @NonNull FrameLayout overlayContainer,
      @NonNull ImageView overlayImage,
      @NonNull ZTextView overlayTitle,
      @NonNull ZTextView overlayTitle2,
      @NonNull View overlayView,
      @NonNull ScratchView scratchview,
      @NonNull ZTextView subtitle,
      @NonNull View tvShimmer) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.bottomCardRv = bottomCardRv;
    this.bottomCardView = bottomCardView;
    this.button = button;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.closeButtonTop = closeButtonTop;
    this.lottieAnimationView = lottieAnimationView;
    this.nitroOverlay = nitroOverlay;
    this.overlayContainer = overlayContainer;
    this.overlayImage = overlayImage;
    this.overlayTitle = overlayTitle;
    this.overlayTitle2 = overlayTitle2;
    this.overlayView = overlayView;
    this.scratchview = scratchview;
    this.subtitle = subtitle;
    this.tvShimmer = tvShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent builds layout params for it, while false defers attaching to the step just
    // below, taken only when asked.
    View root = inflater.inflate(R.layout.detailed_scratch_card, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedScratchCardBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Each break leaves this block and falls through to the throw below; reaching the return means
    // all sixteen views were found.
    missingId: {
      id = R.id.bottom_card_rv;
      // Searches below the root, child by child, never the root itself; a root that is not a
      // ViewGroup finds nothing.
      RecyclerView bottomCardRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardRv == null) {
        break missingId;
      }

      id = R.id.bottom_card_view;
      LinearLayout bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_top;
      TextView closeButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonTop == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.nitro_overlay;
      // The generic assignment compiles because findChildViewById infers its type from this
      // target.
      NitroOverlay<NitroOverlayData> nitroOverlay = ViewBindings.findChildViewById(rootView, id);
      if (nitroOverlay == null) {
        break missingId;
      }

      id = R.id.overlay_container;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.overlay_title;
      ZTextView overlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitle == null) {
        break missingId;
      }

      id = R.id.overlay_title2;
      ZTextView overlayTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (overlayTitle2 == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.scratchview;
      ScratchView scratchview = ViewBindings.findChildViewById(rootView, id);
      if (scratchview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      ZTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_shimmer;
      View tvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvShimmer == null) {
        break missingId;
      }

      // There is no lookup here: the root itself becomes rootLayout, so both fields point to one
      // view. A root that is not a FrameLayout throws ClassCastException at this cast.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // such as the two Buttons and the three ZTextViews, so a swapped pair would still compile.
      return new DetailedScratchCardBinding((FrameLayout) rootView, rootLayout, bottomCardRv, bottomCardView, button, cardView, closeButton, closeButtonTop, lottieAnimationView, nitroOverlay, overlayContainer, overlayImage, overlayTitle, overlayTitle2, overlayView, scratchview, subtitle, tvShimmer);
    }
    // getResourceName gives a name of the form package:id/entry. With bottom_card_rv and subtitle
    // both missing, only bottom_card_rv is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
