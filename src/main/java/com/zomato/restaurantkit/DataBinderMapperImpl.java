/*
 * Resolves views inflated from this module's layouts into typed data-binding classes for the
 * androidx data binding library. A layout resource id is first turned into a small index through
 * layoutIds. The index selects a case in getDataBinder, and the view's root tag must match the
 * expected tag string before the matching binding is constructed. getLayoutId works the other way,
 * from a tag string to a layout id, through LayoutTagMap. Both tables are static and filled in
 * static initializers when the class loads, so they are ready before any lookup, while
 * collectDependencies names six further mappers.
 */
package com.zomato.restaurantkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.application.zomato.R;
import com.zomato.restaurantkit.databinding.ItemResReviewHighlightItemBinding;
import com.zomato.restaurantkit.databinding.ShimmerRestaurantFooterNewBinding;
import com.zomato.restaurantkit.databinding.ItemResReviewHighlightsBinding;
import com.zomato.restaurantkit.databinding.ShimmerRestaurantHeaderBinding;
import com.zomato.restaurantkit.databinding.ItemResSectionHeaderBinding;
import com.zomato.restaurantkit.databinding.UserReviewSnippetBinding;
import com.zomato.restaurantkit.databinding.ItemResTimingPopupBinding;
import com.zomato.restaurantkit.databinding.ItemResTrustworthyLayoutBinding;
import com.zomato.restaurantkit.databinding.ItemResTvBinding;
import com.zomato.restaurantkit.databinding.ItemResUpdateBannerBinding;
import com.zomato.restaurantkit.databinding.ItemRestaurantReviewTagsPillsBinding;
import com.zomato.restaurantkit.databinding.ItemSponsoredResBinding;
import com.zomato.restaurantkit.databinding.LayoutCtlBinding;
import com.zomato.restaurantkit.databinding.LayoutEventTimingBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedEventActionSnippetBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedHeaderBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedMerchantEventBinding;
import com.zomato.restaurantkit.databinding.ItemDailyMenuSectionBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedMerchantPromoBinding;
import com.zomato.restaurantkit.databinding.ItemResCollectionBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedSpecialMenuBinding;
import com.zomato.restaurantkit.databinding.ItemResFeaturesBinding;
import com.zomato.restaurantkit.databinding.LayoutFlexboxTagsBinding;
import com.zomato.restaurantkit.databinding.ItemResFeaturesObpBinding;
import com.zomato.restaurantkit.databinding.LayoutMenuThumbImageBinding;
import com.zomato.restaurantkit.databinding.ItemResHistogramBarBinding;
import com.zomato.restaurantkit.databinding.ItemResInterstialRatingBlockBinding;
import com.zomato.restaurantkit.databinding.LayoutMerchantPostHeaderBinding;
import com.zomato.restaurantkit.databinding.ItemResMenuSectionHeaderBinding;
import com.zomato.restaurantkit.databinding.LayoutRoundedImageBinding;
import com.zomato.restaurantkit.databinding.ItemResMenuThumbBinding;
import com.zomato.restaurantkit.databinding.LayoutSectionHeaderWithImageBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingBinding;
import com.zomato.restaurantkit.databinding.LayoutTagBinding;
import com.zomato.restaurantkit.databinding.LayoutTagEventListingBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingHistogramBinding;
import com.zomato.restaurantkit.databinding.OpeningHoursTimingLayoutBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingStreakBinding;
import com.zomato.restaurantkit.databinding.ParagraphItemLayoutBinding;
import com.zomato.restaurantkit.databinding.ItemResRecommendedByCardBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method is final and the class keeps no instance state. All lookups read the two
 * static tables, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the index used by the binding switch.
    public static final SparseIntArray layoutIds = new SparseIntArray(40);

    /**
     * Returns a new list on each call, holding one fresh mapper from each of six other packages.
     * This mapper only answers for the forty layouts in its own tables, so layouts declared in
     * those packages are not resolved here.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The raw ArrayList is sized to the six entries added below and is returned as
        // List<DataBinderMapper>.
        ArrayList arrayList = new ArrayList(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
        arrayList.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.android.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
        arrayList.add(new com.zomato.ui.lib.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Index order follows the alphabetical order of the layout names. Each index here must
        // equal the case label for the same layout in getDataBinder; for example item_res_tv is 18
        // here and case 18 builds ItemResTvBinding. Changing one side without the other builds the
        // wrong binding or throws a tag error.
        layoutIds.put(R.layout.item_daily_menu_section, 1);
        layoutIds.put(R.layout.item_res_collection, 2);
        layoutIds.put(R.layout.item_res_features, 3);
        layoutIds.put(R.layout.item_res_features_obp, 4);
        layoutIds.put(R.layout.item_res_histogram_bar, 5);
        layoutIds.put(R.layout.item_res_interstial_rating_block, 6);
        layoutIds.put(R.layout.item_res_menu_section_header, 7);
        layoutIds.put(R.layout.item_res_menu_thumb, 8);
        layoutIds.put(R.layout.item_res_rating, 9);
        layoutIds.put(R.layout.item_res_rating_histogram, 10);
        layoutIds.put(R.layout.item_res_rating_streak, 11);
        layoutIds.put(R.layout.item_res_recommended_by_card, 12);
        layoutIds.put(R.layout.item_res_review_highlight_item, 13);
        layoutIds.put(R.layout.item_res_review_highlights, 14);
        layoutIds.put(R.layout.item_res_section_header, 15);
        layoutIds.put(R.layout.item_res_timing_popup, 16);
        layoutIds.put(R.layout.item_res_trustworthy_layout, 17);
        layoutIds.put(R.layout.item_res_tv, 18);
        layoutIds.put(R.layout.item_res_update_banner, 19);
        layoutIds.put(R.layout.item_restaurant_review_tags_pills, 20);
        layoutIds.put(R.layout.item_sponsored_res, 21);
        // layout_ctl at 22 opens the run of layout_-prefixed names, which ends with
        // layout_tag_event_listing at 35.
        layoutIds.put(R.layout.layout_ctl, 22);
        layoutIds.put(R.layout.layout_event_timing, 23);
        layoutIds.put(R.layout.layout_feed_event_action_snippet, 24);
        layoutIds.put(R.layout.layout_feed_header, 25);
        layoutIds.put(R.layout.layout_feed_merchant_event, 26);
        layoutIds.put(R.layout.layout_feed_merchant_promo, 27);
        layoutIds.put(R.layout.layout_feed_special_menu, 28);
        layoutIds.put(R.layout.layout_flexbox_tags, 29);
        layoutIds.put(R.layout.layout_menu_thumb_image, 30);
        layoutIds.put(R.layout.layout_merchant_post_header, 31);
        layoutIds.put(R.layout.layout_rounded_image, 32);
        layoutIds.put(R.layout.layout_section_header_with_image, 33);
        layoutIds.put(R.layout.layout_tag, 34);
        layoutIds.put(R.layout.layout_tag_event_listing, 35);
        layoutIds.put(R.layout.opening_hours_timing_layout, 36);
        layoutIds.put(R.layout.paragraph_item_layout, 37);
        layoutIds.put(R.layout.shimmer_restaurant_footer_new, 38);
        layoutIds.put(R.layout.shimmer_restaurant_header, 39);
        // 40 is the last index and the highest case label in getDataBinder. A layout added later
        // needs an index here, a case there and an entry in LayoutTagMap, or one of the three
        // lookups will miss it.
        layoutIds.put(R.layout.user_review_snippet, 40);
    }

    /**
     * Binds a single inflated root view, and the int argument arrives as a layout resource id. A
     * layout not in layoutIds returns null. A tagged view whose tag matches builds the binding, a
     * wrong tag throws IllegalArgumentException, and an untagged view of a known layout throws
     * RuntimeException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // The parameter is reused to hold the index instead of the layout id. SparseIntArray.get
        // returns 0 for absent keys, so R.layout.item_res_tv becomes 18, while a layout id from
        // another package becomes 0 and is rejected next.
        i = layoutIds.get(i);
        // Null signals that the layout is not one of the forty mapped here. No tag check runs in
        // that case, so even an untagged view of an unknown layout returns null instead of
        // throwing.
        if (i <= 0) {
            return null;
        }
        // The tag is read only after the layout is known to be mapped here. A null tag skips the
        // whole switch and reaches the RuntimeException at the end of the method.
        Object tag = view.getTag();
        if (tag != null) {
            // Each case compares the tag against one fixed string with String.equals. A non-String
            // tag, or a tag with a different suffix, fails the check even when the layout id
            // matched.
            switch (i) {
                // Case labels are the indices stored in layoutIds, not layout resource ids; index
                // 1 is item_daily_menu_section.
                case 1:
                    if ("layout/item_daily_menu_section_0".equals(tag)) {
                        return new ItemDailyMenuSectionBinding(component, view);
                    }
                    // For a known layout, a mismatched tag is an error, not a null result. The
                    // fixed text passed here names the layout whose tag did not match.
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_daily_menu_section is invalid. Received: "));
                case 2:
                    if ("layout/item_res_collection_0".equals(tag)) {
                        return new ItemResCollectionBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_collection is invalid. Received: "));
                case 3:
                    if ("layout/item_res_features_0".equals(tag)) {
                        return new ItemResFeaturesBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_features is invalid. Received: "));
                // item_res_features and item_res_features_obp get separate indices, 3 and 4, and
                // separate tag strings. A view tagged for one never builds the other's binding.
                case 4:
                    if ("layout/item_res_features_obp_0".equals(tag)) {
                        return new ItemResFeaturesObpBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_features_obp is invalid. Received: "));
                case 5:
                    if ("layout/item_res_histogram_bar_0".equals(tag)) {
                        return new ItemResHistogramBarBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_histogram_bar is invalid. Received: "));
                case 6:
                    if ("layout/item_res_interstial_rating_block_0".equals(tag)) {
                        return new ItemResInterstialRatingBlockBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_interstial_rating_block is invalid. Received: "));
                case 7:
                    if ("layout/item_res_menu_section_header_0".equals(tag)) {
                        return new ItemResMenuSectionHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_menu_section_header is invalid. Received: "));
                case 8:
                    if ("layout/item_res_menu_thumb_0".equals(tag)) {
                        return new ItemResMenuThumbBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_menu_thumb is invalid. Received: "));
                // Cases 9, 10 and 11 cover three rating layouts whose names share a prefix.
                // Matching is on the whole tag string, so layout/item_res_rating_0 only ever
                // reaches ItemResRatingBinding.
                case 9:
                    if ("layout/item_res_rating_0".equals(tag)) {
                        return new ItemResRatingBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_rating is invalid. Received: "));
                case 10:
                    if ("layout/item_res_rating_histogram_0".equals(tag)) {
                        return new ItemResRatingHistogramBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_rating_histogram is invalid. Received: "));
                case 11:
                    if ("layout/item_res_rating_streak_0".equals(tag)) {
                        return new ItemResRatingStreakBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_rating_streak is invalid. Received: "));
                case 12:
                    if ("layout/item_res_recommended_by_card_0".equals(tag)) {
                        return new ItemResRecommendedByCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_recommended_by_card is invalid. Received: "));
                case 13:
                    if ("layout/item_res_review_highlight_item_0".equals(tag)) {
                        return new ItemResReviewHighlightItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_review_highlight_item is invalid. Received: "));
                case 14:
                    if ("layout/item_res_review_highlights_0".equals(tag)) {
                        return new ItemResReviewHighlightsBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_review_highlights is invalid. Received: "));
                case 15:
                    if ("layout/item_res_section_header_0".equals(tag)) {
                        return new ItemResSectionHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_section_header is invalid. Received: "));
                case 16:
                    if ("layout/item_res_timing_popup_0".equals(tag)) {
                        return new ItemResTimingPopupBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_timing_popup is invalid. Received: "));
                case 17:
                    if ("layout/item_res_trustworthy_layout_0".equals(tag)) {
                        return new ItemResTrustworthyLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_trustworthy_layout is invalid. Received: "));
                // Worked path: a view inflated from item_res_tv and tagged layout/item_res_tv_0
                // maps to 18 and returns a new ItemResTvBinding built from the component and that
                // view. The same view tagged layout/item_res_tv_1 throws at the line after the if.
                case 18:
                    if ("layout/item_res_tv_0".equals(tag)) {
                        return new ItemResTvBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_tv is invalid. Received: "));
                case 19:
                    if ("layout/item_res_update_banner_0".equals(tag)) {
                        return new ItemResUpdateBannerBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_res_update_banner is invalid. Received: "));
                case 20:
                    if ("layout/item_restaurant_review_tags_pills_0".equals(tag)) {
                        return new ItemRestaurantReviewTagsPillsBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_restaurant_review_tags_pills is invalid. Received: "));
                case 21:
                    if ("layout/item_sponsored_res_0".equals(tag)) {
                        return new ItemSponsoredResBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for item_sponsored_res is invalid. Received: "));
                case 22:
                    if ("layout/layout_ctl_0".equals(tag)) {
                        return new LayoutCtlBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_ctl is invalid. Received: "));
                case 23:
                    if ("layout/layout_event_timing_0".equals(tag)) {
                        return new LayoutEventTimingBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_event_timing is invalid. Received: "));
                case 24:
                    if ("layout/layout_feed_event_action_snippet_0".equals(tag)) {
                        return new LayoutFeedEventActionSnippetBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_feed_event_action_snippet is invalid. Received: "));
                // Cases 24 to 28 cover the layout_feed_ layouts. Each still needs its own exact
                // tag, so the shared prefix gives no fallback from one feed layout to another.
                case 25:
                    if ("layout/layout_feed_header_0".equals(tag)) {
                        return new LayoutFeedHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_feed_header is invalid. Received: "));
                case 26:
                    if ("layout/layout_feed_merchant_event_0".equals(tag)) {
                        return new LayoutFeedMerchantEventBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_feed_merchant_event is invalid. Received: "));
                case 27:
                    if ("layout/layout_feed_merchant_promo_0".equals(tag)) {
                        return new LayoutFeedMerchantPromoBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_feed_merchant_promo is invalid. Received: "));
                case 28:
                    if ("layout/layout_feed_special_menu_0".equals(tag)) {
                        return new LayoutFeedSpecialMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_feed_special_menu is invalid. Received: "));
                case 29:
                    if ("layout/layout_flexbox_tags_0".equals(tag)) {
                        return new LayoutFlexboxTagsBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_flexbox_tags is invalid. Received: "));
                case 30:
                    if ("layout/layout_menu_thumb_image_0".equals(tag)) {
                        return new LayoutMenuThumbImageBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_menu_thumb_image is invalid. Received: "));
                case 31:
                    if ("layout/layout_merchant_post_header_0".equals(tag)) {
                        return new LayoutMerchantPostHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_merchant_post_header is invalid. Received: "));
                case 32:
                    if ("layout/layout_rounded_image_0".equals(tag)) {
                        return new LayoutRoundedImageBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_rounded_image is invalid. Received: "));
                case 33:
                    if ("layout/layout_section_header_with_image_0".equals(tag)) {
                        return new LayoutSectionHeaderWithImageBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_section_header_with_image is invalid. Received: "));
                // layout_tag and layout_tag_event_listing differ only by a suffix, and the exact
                // equals check keeps case 34 from accepting the longer tag.
                case 34:
                    if ("layout/layout_tag_0".equals(tag)) {
                        return new LayoutTagBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_tag is invalid. Received: "));
                case 35:
                    if ("layout/layout_tag_event_listing_0".equals(tag)) {
                        return new LayoutTagEventListingBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for layout_tag_event_listing is invalid. Received: "));
                case 36:
                    if ("layout/opening_hours_timing_layout_0".equals(tag)) {
                        return new OpeningHoursTimingLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for opening_hours_timing_layout is invalid. Received: "));
                case 37:
                    if ("layout/paragraph_item_layout_0".equals(tag)) {
                        return new ParagraphItemLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for paragraph_item_layout is invalid. Received: "));
                // The two shimmer layouts at 38 and 39 follow the same pattern as every other
                // case: check the tag, then construct the binding or throw.
                case 38:
                    if ("layout/shimmer_restaurant_footer_new_0".equals(tag)) {
                        return new ShimmerRestaurantFooterNewBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for shimmer_restaurant_footer_new is invalid. Received: "));
                case 39:
                    if ("layout/shimmer_restaurant_header_0".equals(tag)) {
                        return new ShimmerRestaurantHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for shimmer_restaurant_header is invalid. Received: "));
                // Case 40 matches the last index put into layoutIds.
                case 40:
                    if ("layout/user_review_snippet_0".equals(tag)) {
                        return new UserReviewSnippetBinding(component, view);
                    }
                    throw new IllegalArgumentException(android.support.v4.media.a_2.l(tag, "The tag for user_review_snippet is invalid. Received: "));
                // An index without a case returns null, the same result as an unknown layout id.
                default:
                    return null;
            }
        }
        // Reached only when the layout is mapped here but the view has no tag at all. A wrong tag
        // is handled differently: it throws IllegalArgumentException inside the switch.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Handles a layout given as an array of root views. No layout here is bound this way: the
     * method returns null on every path, and it throws only when the first view of a known layout
     * is untagged.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // The conditions short-circuit from left to right. An empty array skips both the index
        // lookup and the tag read, and an unknown layout id skips the tag read, so neither case
        // throws; a null array throws on the length read.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout resource id, through LayoutTagMap.
     */
    @Override
    public final int getLayoutId(String str) {
        // Null returns 0 directly, the same value used for a tag that is absent from the map.
        if (str == null) {
            return 0;
        }
        Integer num = LayoutTagMap.layoutTags.get(str);
        // Unboxing happens only after the null check, so an unknown tag, such as one from another
        // package, yields 0 rather than a NullPointerException.
        return num != null ? num.intValue() : 0;
    }

    // Maps layout tags to layout resource ids.
    public static final class LayoutTagMap {
        /**
         * In HashMap, an initial capacity of 40 rounds up to a 64-bucket table, which holds 48
         * entries at the default load factor before it resizes. getLayoutId reads this map on
         * every call.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(40);

        static {
            // Each call passes the map with two layout ids and two tag strings, in the order id,
            // map, tag, id, tag. The twenty calls name the layouts in the same pairs and order as
            // indices 1 to 40 in layoutIds.
            android.support.v4.media.a_2.u(R.layout.item_daily_menu_section, layoutTags, "layout/item_daily_menu_section_0",
                    R.layout.item_res_collection, "layout/item_res_collection_0");
            android.support.v4.media.a_2.u(R.layout.item_res_features, layoutTags, "layout/item_res_features_0",
                    R.layout.item_res_features_obp, "layout/item_res_features_obp_0");
            android.support.v4.media.a_2.u(R.layout.item_res_histogram_bar, layoutTags, "layout/item_res_histogram_bar_0",
                    R.layout.item_res_interstial_rating_block, "layout/item_res_interstial_rating_block_0");
            android.support.v4.media.a_2.u(R.layout.item_res_menu_section_header, layoutTags,
                    "layout/item_res_menu_section_header_0", R.layout.item_res_menu_thumb,
                    "layout/item_res_menu_thumb_0");
            android.support.v4.media.a_2.u(R.layout.item_res_rating, layoutTags, "layout/item_res_rating_0",
                    R.layout.item_res_rating_histogram, "layout/item_res_rating_histogram_0");
            android.support.v4.media.a_2.u(R.layout.item_res_rating_streak, layoutTags, "layout/item_res_rating_streak_0",
                    R.layout.item_res_recommended_by_card, "layout/item_res_recommended_by_card_0");
            android.support.v4.media.a_2.u(R.layout.item_res_review_highlight_item, layoutTags,
                    "layout/item_res_review_highlight_item_0", R.layout.item_res_review_highlights,
                    "layout/item_res_review_highlights_0");
            android.support.v4.media.a_2.u(R.layout.item_res_section_header, layoutTags, "layout/item_res_section_header_0",
                    R.layout.item_res_timing_popup, "layout/item_res_timing_popup_0");
            android.support.v4.media.a_2.u(R.layout.item_res_trustworthy_layout, layoutTags,
                    "layout/item_res_trustworthy_layout_0", R.layout.item_res_tv, "layout/item_res_tv_0");
            android.support.v4.media.a_2.u(R.layout.item_res_update_banner, layoutTags, "layout/item_res_update_banner_0",
                    R.layout.item_restaurant_review_tags_pills, "layout/item_restaurant_review_tags_pills_0");
            android.support.v4.media.a_2.u(R.layout.item_sponsored_res, layoutTags, "layout/item_sponsored_res_0",
                    R.layout.layout_ctl, "layout/layout_ctl_0");
            android.support.v4.media.a_2.u(R.layout.layout_event_timing, layoutTags, "layout/layout_event_timing_0",
                    R.layout.layout_feed_event_action_snippet, "layout/layout_feed_event_action_snippet_0");
            android.support.v4.media.a_2.u(R.layout.layout_feed_header, layoutTags, "layout/layout_feed_header_0",
                    R.layout.layout_feed_merchant_event, "layout/layout_feed_merchant_event_0");
            android.support.v4.media.a_2.u(R.layout.layout_feed_merchant_promo, layoutTags,
                    "layout/layout_feed_merchant_promo_0", R.layout.layout_feed_special_menu,
                    "layout/layout_feed_special_menu_0");
            android.support.v4.media.a_2.u(R.layout.layout_flexbox_tags, layoutTags, "layout/layout_flexbox_tags_0",
                    R.layout.layout_menu_thumb_image, "layout/layout_menu_thumb_image_0");
            android.support.v4.media.a_2.u(R.layout.layout_merchant_post_header, layoutTags,
                    "layout/layout_merchant_post_header_0", R.layout.layout_rounded_image,
                    "layout/layout_rounded_image_0");
            android.support.v4.media.a_2.u(R.layout.layout_section_header_with_image, layoutTags,
                    "layout/layout_section_header_with_image_0", R.layout.layout_tag, "layout/layout_tag_0");
            android.support.v4.media.a_2.u(R.layout.layout_tag_event_listing, layoutTags, "layout/layout_tag_event_listing_0",
                    R.layout.opening_hours_timing_layout, "layout/opening_hours_timing_layout_0");
            android.support.v4.media.a_2.u(R.layout.paragraph_item_layout, layoutTags, "layout/paragraph_item_layout_0",
                    R.layout.shimmer_restaurant_footer_new, "layout/shimmer_restaurant_footer_new_0");
            // The last pair matches indices 39 and 40 in layoutIds. A layout added to layoutIds
            // and the switch but not named here would still bind, yet getLayoutId would return 0
            // for its tag.
            android.support.v4.media.a_2.u(R.layout.shimmer_restaurant_header, layoutTags, "layout/shimmer_restaurant_header_0",
                    R.layout.user_review_snippet, "layout/user_review_snippet_0");
        }
    }
}
