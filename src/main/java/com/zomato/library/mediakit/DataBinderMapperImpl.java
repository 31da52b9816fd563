/*
 * Maps this module's data-binding layouts to their binding classes and back. The static layoutIds
 * table turns an R.layout id into a local code from 1 to 14. getDataBinder switches on that code
 * and checks the root view's tag against the expected "layout/<name>_0" string before constructing
 * the binding. getLayoutId goes the other way through LayoutTagMap, from tag string to R.layout
 * id. collectDependencies lists the mappers of five other modules for the data-binding library to
 * consult as well. Both tables are filled in static initializers, so they are complete before any
 * method runs.
 */
package com.zomato.library.mediakit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.library.mediakit.databinding.CompleteSnippetReviewForListBinding;
import com.zomato.library.mediakit.databinding.DetailedReviewTagsLayoutBinding;
import com.zomato.library.mediakit.databinding.ItemLoadingBinding;
import com.zomato.library.mediakit.databinding.ItemSelectedMediaBinding;
import com.zomato.library.mediakit.databinding.ItemTagUserBindingImpl;
import com.zomato.library.mediakit.databinding.LayoutPhotoTextViewBinding;
import com.zomato.library.mediakit.databinding.ManagementCommentLayoutBinding;
import com.zomato.library.mediakit.databinding.MyReviewOptionsLayoutBinding;
import com.zomato.library.mediakit.databinding.ReviewTagPillBinding;
import com.zomato.library.mediakit.databinding.ReviewTagSelectionItemLayoutBinding;
import com.zomato.library.mediakit.databinding.ReviewTextfieldItemLayoutBinding;
import com.zomato.library.mediakit.databinding.SearchTagLoaderShimmerBinding;
import com.zomato.library.mediakit.databinding.WriteReviewLoaderShimmerBinding;
import com.zomato.library.mediakit.databinding.WriteReviewSeparatorLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to
   * mean that the layout does not belong to this mapper.
   */
  private static final int LAYOUT_COMPLETESNIPPETREVIEWFORLIST = 1;

  private static final int LAYOUT_DETAILEDREVIEWTAGSLAYOUT = 2;

  private static final int LAYOUT_ITEMLOADING = 3;

  private static final int LAYOUT_ITEMSELECTEDMEDIA = 4;

  private static final int LAYOUT_ITEMTAGUSER = 5;

  private static final int LAYOUT_LAYOUTPHOTOTEXTVIEW = 6;

  private static final int LAYOUT_MANAGEMENTCOMMENTLAYOUT = 7;

  private static final int LAYOUT_MYREVIEWOPTIONSLAYOUT = 8;

  private static final int LAYOUT_REVIEWTAGPILL = 9;

  private static final int LAYOUT_REVIEWTAGSELECTIONITEMLAYOUT = 10;

  private static final int LAYOUT_REVIEWTEXTFIELDITEMLAYOUT = 11;

  private static final int LAYOUT_SEARCHTAGLOADERSHIMMER = 12;

  private static final int LAYOUT_WRITEREVIEWLOADERSHIMMER = 13;

  private static final int LAYOUT_WRITEREVIEWSEPARATORLAYOUT = 14;

  /**
   * Sized for the 14 entries put below, keyed by R.layout id and valued by the LAYOUT_ constants;
   * a new layout needs a constant, an entry here, a switch case and a LayoutTagMap entry.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(R.layout.complete_snippet_review_for_list, LAYOUT_COMPLETESNIPPETREVIEWFORLIST);
    layoutIds.put(R.layout.detailed_review_tags_layout, LAYOUT_DETAILEDREVIEWTAGSLAYOUT);
    layoutIds.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    layoutIds.put(R.layout.item_selected_media, LAYOUT_ITEMSELECTEDMEDIA);
    layoutIds.put(R.layout.item_tag_user, LAYOUT_ITEMTAGUSER);
    layoutIds.put(R.layout.layout_photo_text_view, LAYOUT_LAYOUTPHOTOTEXTVIEW);
    layoutIds.put(R.layout.management_comment_layout, LAYOUT_MANAGEMENTCOMMENTLAYOUT);
    layoutIds.put(R.layout.my_review_options_layout, LAYOUT_MYREVIEWOPTIONSLAYOUT);
    layoutIds.put(R.layout.review_tag_pill, LAYOUT_REVIEWTAGPILL);
    layoutIds.put(R.layout.review_tag_selection_item_layout, LAYOUT_REVIEWTAGSELECTIONITEMLAYOUT);
    layoutIds.put(R.layout.review_textfield_item_layout, LAYOUT_REVIEWTEXTFIELDITEMLAYOUT);
    layoutIds.put(R.layout.search_tag_loader_shimmer, LAYOUT_SEARCHTAGLOADERSHIMMER);
    layoutIds.put(R.layout.write_review_loader_shimmer, LAYOUT_WRITEREVIEWLOADERSHIMMER);
    layoutIds.put(R.layout.write_review_separator_layout, LAYOUT_WRITEREVIEWSEPARATORLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the switch entirely and falls
    // through to the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once before the switch, so a root view without a binding tag fails with
      // this message for every layout alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPLETESNIPPETREVIEWFORLIST: {
          // Example: R.layout.item_loading maps to 3, and case 3 accepts only a root tagged
          // "layout/item_loading_0"; any other non-null tag throws IllegalArgumentException
          // quoting the tag received.
          if ("layout/complete_snippet_review_for_list_0".equals(tag)) {
            return new CompleteSnippetReviewForListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for complete_snippet_review_for_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILEDREVIEWTAGSLAYOUT: {
          if ("layout/detailed_review_tags_layout_0".equals(tag)) {
            return new DetailedReviewTagsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detailed_review_tags_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDMEDIA: {
          if ("layout/item_selected_media_0".equals(tag)) {
            return new ItemSelectedMediaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAGUSER: {
          if ("layout/item_tag_user_0".equals(tag)) {
            return new ItemTagUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tag_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOTEXTVIEW: {
          if ("layout/layout_photo_text_view_0".equals(tag)) {
            return new LayoutPhotoTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MANAGEMENTCOMMENTLAYOUT: {
          if ("layout/management_comment_layout_0".equals(tag)) {
            return new ManagementCommentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for management_comment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYREVIEWOPTIONSLAYOUT: {
          if ("layout/my_review_options_layout_0".equals(tag)) {
            return new MyReviewOptionsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_review_options_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWTAGPILL: {
          if ("layout/review_tag_pill_0".equals(tag)) {
            return new ReviewTagPillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_tag_pill is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWTAGSELECTIONITEMLAYOUT: {
          if ("layout/review_tag_selection_item_layout_0".equals(tag)) {
            return new ReviewTagSelectionItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_tag_selection_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWTEXTFIELDITEMLAYOUT: {
          if ("layout/review_textfield_item_layout_0".equals(tag)) {
            return new ReviewTextfieldItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_textfield_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTAGLOADERSHIMMER: {
          if ("layout/search_tag_loader_shimmer_0".equals(tag)) {
            return new SearchTagLoaderShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_tag_loader_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_WRITEREVIEWLOADERSHIMMER: {
          if ("layout/write_review_loader_shimmer_0".equals(tag)) {
            return new WriteReviewLoaderShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for write_review_loader_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_WRITEREVIEWSEPARATORLAYOUT: {
          if ("layout/write_review_separator_layout_0".equals(tag)) {
            return new WriteReviewSeparatorLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for write_review_separator_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, because every matched case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns before the lookup, so views[0] below is never read out of range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the presence of a tag on the first view is checked; no case here
    // builds a binding from several root views, so the method ends in null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so 0 consistently means not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = DataBinderMapperImpl.LayoutTagMap.tagToLayoutId.get(tag);
    // Unboxing happens only after the null check, so an unknown tag returns 0 instead of raising a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Inverse of the tag strings compared in getDataBinder; each key must equal the string its case
   * checks, or getLayoutId and getDataBinder would disagree on the same layout.
   */
  public static final class LayoutTagMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(14);

    static {
      tagToLayoutId.put("layout/complete_snippet_review_for_list_0", R.layout.complete_snippet_review_for_list);
      tagToLayoutId.put("layout/detailed_review_tags_layout_0", R.layout.detailed_review_tags_layout);
      tagToLayoutId.put("layout/item_loading_0", R.layout.item_loading);
      tagToLayoutId.put("layout/item_selected_media_0", R.layout.item_selected_media);
      tagToLayoutId.put("layout/item_tag_user_0", R.layout.item_tag_user);
      tagToLayoutId.put("layout/layout_photo_text_view_0", R.layout.layout_photo_text_view);
      tagToLayoutId.put("layout/management_comment_layout_0", R.layout.management_comment_layout);
      tagToLayoutId.put("layout/my_review_options_layout_0", R.layout.my_review_options_layout);
      tagToLayoutId.put("layout/review_tag_pill_0", R.layout.review_tag_pill);
      tagToLayoutId.put("layout/review_tag_selection_item_layout_0", R.layout.review_tag_selection_item_layout);
      tagToLayoutId.put("layout/review_textfield_item_layout_0", R.layout.review_textfield_item_layout);
      tagToLayoutId.put("layout/search_tag_loader_shimmer_0", R.layout.search_tag_loader_shimmer);
      tagToLayoutId.put("layout/write_review_loader_shimmer_0", R.layout.write_review_loader_shimmer);
      tagToLayoutId.put("layout/write_review_separator_layout_0", R.layout.write_review_separator_layout);
    }
  }
}
