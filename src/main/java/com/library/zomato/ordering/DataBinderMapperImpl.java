/*
 * Connects Android layout resource ids and root view tags to the generated binding classes for
 * thirteen layouts of this module. A resource id is first turned into a local code from 1 to 13
 * through layoutCodes, and getDataBinder switches on that code. The view's tag must then equal the
 * matching "layout/<name>_0" string before a binding is built. getLayoutId goes the other way,
 * from a tag to a resource id, through LayoutTagMap. collectDependencies lists the mappers of
 * other modules, so that layouts owned by them can be resolved too.
 */
package com.library.zomato.ordering;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.library.zomato.ordering.databinding.ActivityReferralBindingImpl;
import com.library.zomato.ordering.databinding.FragmentMenuBindingImpl;
import com.library.zomato.ordering.databinding.ItemHygieneRatingBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbMonthHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbPrizeHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbUserHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbUserHeaderBottomBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbUserHeaderTopBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPgFailureBindingImpl;
import com.library.zomato.ordering.databinding.LayoutRvDialogBindingImpl;
import com.library.zomato.ordering.databinding.LayoutTabularBottomsheetCellBindingImpl;
import com.library.zomato.ordering.databinding.PaymentPageHeaderLayoutBindingImpl;
import com.library.zomato.ordering.databinding.TooltipLeaderboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and filled once at class load, so any instance of the mapper
 * answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A code
   * of 0 therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYREFERRAL = 1;

  private static final int LAYOUT_FRAGMENTMENU = 2;

  private static final int LAYOUT_ITEMHYGIENERATING = 3;

  private static final int LAYOUT_LAYOUTLBMONTHHEADER = 4;

  private static final int LAYOUT_LAYOUTLBPRIZEHEADER = 5;

  private static final int LAYOUT_LAYOUTLBUSERHEADER = 6;

  private static final int LAYOUT_LAYOUTLBUSERHEADERBOTTOM = 7;

  private static final int LAYOUT_LAYOUTLBUSERHEADERTOP = 8;

  private static final int LAYOUT_LAYOUTPGFAILURE = 9;

  private static final int LAYOUT_LAYOUTRVDIALOG = 10;

  private static final int LAYOUT_LAYOUTTABULARBOTTOMSHEETCELL = 11;

  private static final int LAYOUT_PAYMENTPAGEHEADERLAYOUT = 12;

  private static final int LAYOUT_TOOLTIPLEADERBOARD = 13;

  /**
   * Keyed by R.layout resource id, with the local code constant as the value. The initial capacity
   * of 13 equals the number of entries put in below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(13);

  static {
    // A layout added here also needs a case in the single-view getDataBinder switch and a tag in
    // LayoutTagMap. Without the case, its lookup falls through the switch and returns null.
    layoutCodes.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    layoutCodes.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    layoutCodes.put(R.layout.item_hygiene_rating, LAYOUT_ITEMHYGIENERATING);
    layoutCodes.put(R.layout.layout_lb_month_header, LAYOUT_LAYOUTLBMONTHHEADER);
    layoutCodes.put(R.layout.layout_lb_prize_header, LAYOUT_LAYOUTLBPRIZEHEADER);
    layoutCodes.put(R.layout.layout_lb_user_header, LAYOUT_LAYOUTLBUSERHEADER);
    layoutCodes.put(R.layout.layout_lb_user_header_bottom, LAYOUT_LAYOUTLBUSERHEADERBOTTOM);
    layoutCodes.put(R.layout.layout_lb_user_header_top, LAYOUT_LAYOUTLBUSERHEADERTOP);
    layoutCodes.put(R.layout.layout_pg_failure, LAYOUT_LAYOUTPGFAILURE);
    layoutCodes.put(R.layout.layout_rv_dialog, LAYOUT_LAYOUTRVDIALOG);
    layoutCodes.put(R.layout.layout_tabular_bottomsheet_cell, LAYOUT_LAYOUTTABULARBOTTOMSHEETCELL);
    layoutCodes.put(R.layout.payment_page_header_layout, LAYOUT_PAYMENTPAGEHEADERLAYOUT);
    layoutCodes.put(R.layout.tooltip_leaderboard, LAYOUT_TOOLTIPLEADERBOARD);
  }

  /**
   * A new instance of each dependency mapper is built on every call. The list holds ten mappers,
   * matching the capacity given to the ArrayList.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.library.locations.DataBinderMapperImpl());
    result.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
    result.add(new com.zomato.restaurantkit.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    result.add(new com.zomato.walletkit.DataBinderMapperImpl());
    result.add(new payments.zomato.paymentkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of the
   * thirteen layouts registered here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0, which fails the check below and goes straight to the
    // null return at the end.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for registered layouts. For those layouts a missing tag is an error
      // rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.fragment_menu maps to code 2, so it reaches the LAYOUT_FRAGMENTMENU
      // case. There the tag must equal "layout/fragment_menu_0" before a FragmentMenuBindingImpl
      // is created.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREFERRAL: {
          // equals is called on the string literal, so a tag of any type can be compared. A tag
          // that is not an equal String, including one from a different layout, leads to the
          // IllegalArgumentException below.
          if ("layout/activity_referral_0".equals(tag)) {
            return new ActivityReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHYGIENERATING: {
          if ("layout/item_hygiene_rating_0".equals(tag)) {
            return new ItemHygieneRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hygiene_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBMONTHHEADER: {
          if ("layout/layout_lb_month_header_0".equals(tag)) {
            return new LayoutLbMonthHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_month_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBPRIZEHEADER: {
          if ("layout/layout_lb_prize_header_0".equals(tag)) {
            return new LayoutLbPrizeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_prize_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBUSERHEADER: {
          if ("layout/layout_lb_user_header_0".equals(tag)) {
            return new LayoutLbUserHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_user_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBUSERHEADERBOTTOM: {
          if ("layout/layout_lb_user_header_bottom_0".equals(tag)) {
            return new LayoutLbUserHeaderBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_user_header_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBUSERHEADERTOP: {
          if ("layout/layout_lb_user_header_top_0".equals(tag)) {
            return new LayoutLbUserHeaderTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_user_header_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPGFAILURE: {
          if ("layout/layout_pg_failure_0".equals(tag)) {
            return new LayoutPgFailureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pg_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRVDIALOG: {
          if ("layout/layout_rv_dialog_0".equals(tag)) {
            return new LayoutRvDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rv_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABULARBOTTOMSHEETCELL: {
          if ("layout/layout_tabular_bottomsheet_cell_0".equals(tag)) {
            return new LayoutTabularBottomsheetCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tabular_bottomsheet_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTPAGEHEADERLAYOUT: {
          if ("layout/payment_page_header_layout_0".equals(tag)) {
            return new PaymentPageHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_page_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTIPLEADERBOARD: {
          if ("layout/tooltip_leaderboard_0".equals(tag)) {
            return new TooltipLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_leaderboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not found in layoutCodes. Every registered code either
    // returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant. On each path it returns null or throws; it never builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views.length == 0) {
      return null;
    }
    // For a registered layout, only the first view's tag is checked, and only for null. A non-null
    // tag still ends in the null return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 both for a null tag and for a tag with no entry in LayoutTagMap. For example,
   * "layout/tooltip_leaderboard_0" gives R.layout.tooltip_leaderboard.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check comes before unboxing; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder, so the tag table is built only when LayoutTagMap is first used, for example
   * by getLayoutId.
   */
  public static final class LayoutTagMap {

    /**
     * The keys are the same strings that getDataBinder compares tags against. Renaming a layout
     * means changing the string in both places, or lookups and tag checks will disagree.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(13);

    static {
      // Each tag ends in "_0" and maps to exactly one of the thirteen resource ids registered in
      // layoutCodes.
      tagToLayoutId.put("layout/activity_referral_0", R.layout.activity_referral);
      tagToLayoutId.put("layout/fragment_menu_0", R.layout.fragment_menu);
      tagToLayoutId.put("layout/item_hygiene_rating_0", R.layout.item_hygiene_rating);
      tagToLayoutId.put("layout/layout_lb_month_header_0", R.layout.layout_lb_month_header);
      tagToLayoutId.put("layout/layout_lb_prize_header_0", R.layout.layout_lb_prize_header);
      tagToLayoutId.put("layout/layout_lb_user_header_0", R.layout.layout_lb_user_header);
      tagToLayoutId.put("layout/layout_lb_user_header_bottom_0", R.layout.layout_lb_user_header_bottom);
      tagToLayoutId.put("layout/layout_lb_user_header_top_0", R.layout.layout_lb_user_header_top);
      tagToLayoutId.put("layout/layout_pg_failure_0", R.layout.layout_pg_failure);
      tagToLayoutId.put("layout/layout_rv_dialog_0", R.layout.layout_rv_dialog);
      tagToLayoutId.put("layout/layout_tabular_bottomsheet_cell_0", R.layout.layout_tabular_bottomsheet_cell);
      tagToLayoutId.put("layout/payment_page_header_layout_0", R.layout.payment_page_header_layout);
      tagToLayoutId.put("layout/tooltip_leaderboard_0", R.layout.tooltip_leaderboard);
    }
  }
}
