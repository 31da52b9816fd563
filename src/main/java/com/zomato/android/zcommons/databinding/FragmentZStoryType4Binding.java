/*
 * Gives typed access to the views of the video story page layout. inflate builds the view tree
 * without attaching it, adds the root to the parent only when asked, and then hands the root to
 * bind. bind looks up each required child by its id in a fixed order. It builds the binding only
 * when all five are found; the first one missing stops the lookup and is reported by its resource
 * name.
 */
package com.zomato.android.zcommons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.R;
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView;

/**
 * Binding of the video story page (layout fragment_z_story_type4).
 */
public final class FragmentZStoryType4Binding implements ViewBinding {
  /**
   * This is the view getRoot returns; bind casts whatever view it is given to FrameLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout footerView;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ZProgressView progressView;

  @NonNull
  public final VideoView videoView;

  private FragmentZStoryType4Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout footerView,
      @NonNull FrameLayout headerView, @NonNull ImageView moreIcon,
      @NonNull ZProgressView progressView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.moreIcon = moreIcon;
    this.progressView = progressView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZStoryType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, while the root is added by hand
    // below, so addView runs at most once and only on request.
    View root = inflater.inflate(R.layout.fragment_z_story_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZStoryType4Binding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view; e.g. if
    // more_icon is absent, footer and header were found and id is R.id.more_icon when the block is
    // left.
    int id;
    missingId: {
      id = R.id.footer_view;
      FrameLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.header_view;
      FrameLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ZProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentZStoryType4Binding((FrameLayout) rootView, footerView, headerView, moreIcon,
          progressView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
