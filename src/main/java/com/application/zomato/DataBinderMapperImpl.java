/*
 * Turns layout resource ids and view tags into concrete ViewDataBinding objects for this module's
 * 88 layouts, and lists the mappers that cover layouts in other modules. A tag string such as
 * "layout/login_otp_0" becomes a resource id through getLayoutId. INTERNAL_LAYOUT_ID_LOOKUP turns
 * that resource id into a small internal index, and getDataBinder switches on the index, checks
 * the root view's tag again and constructs the matching binding class. Both lookup tables are
 * static, filled once when the class loads, and only read afterwards. An id or tag this module
 * does not know yields 0 or null, while a known id whose view has a wrong tag or none throws.
 */
package com.application.zomato;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.databinding.UserBeenHereItemBinding;
import com.application.zomato.databinding.FragmentCoverPhotoBinding;
import com.application.zomato.databinding.ItemSeperatorBinding;
import com.application.zomato.databinding.LayoutReviewDraftItemBinding;
import com.application.zomato.databinding.UserCollectionDetailEmptyLayoutBinding;
import com.application.zomato.databinding.FragmentDailyNTextMenuBinding;
import com.application.zomato.databinding.ItemSuspendedPlanSectionBinding;
import com.application.zomato.databinding.LayoutVideoRecyclerViewBinding;
import com.application.zomato.databinding.LinkEmailLayoutBinding;
import com.application.zomato.databinding.ItemVerticalPlanBinding;
import com.application.zomato.databinding.GoldVatNumberBinding;
import com.application.zomato.databinding.FeedListBinding;
import com.application.zomato.databinding.ItemVerticalPlanElementBinding;
import com.application.zomato.databinding.ListItemKeyValueBinding;
import com.application.zomato.databinding.FragmentGoldCartBinding;
import com.application.zomato.databinding.ItemVerticalPlanSearchBinding;
import com.application.zomato.databinding.ListItemSpaceBinding;
import com.application.zomato.databinding.LoginOtpBinding;
import com.application.zomato.databinding.LayoutDummyBinding;
import com.application.zomato.databinding.LoginSignupBinding;
import com.application.zomato.databinding.LayoutEventSnippetBinding;
import com.application.zomato.databinding.LoginVerifyBinding;
import com.application.zomato.databinding.FragmentTrBookingBinding;
import com.application.zomato.databinding.LayoutFeedBlogBinding;
import com.application.zomato.databinding.MembershipHeaderBinding;
import com.application.zomato.databinding.FragmentVideoRecyclerViewBinding;
import com.application.zomato.databinding.LayoutFeedPhotoBinding;
import com.application.zomato.databinding.NitroSelectCityMsgItemBinding;
import com.application.zomato.databinding.LayoutFeedRatingBinding;
import com.application.zomato.databinding.NpsReviewPageItemsFragmentBinding;
import com.application.zomato.databinding.LayoutFeedReviewBinding;
import com.application.zomato.databinding.GoldProfileHeaderBinding;
import com.application.zomato.databinding.LayoutFeedSocialSnippetBinding;
import com.application.zomato.databinding.PersonalDetailsLayoutBinding;
import com.application.zomato.databinding.ItemFooterType1Binding;
import com.application.zomato.databinding.LayoutFeedSubzoneExpertBinding;
import com.application.zomato.databinding.RatingButtonItemBinding;
import com.application.zomato.databinding.ItemGoldImageBinding;
import com.application.zomato.databinding.LayoutGoldActivatedBinding;
import com.application.zomato.databinding.RatingScaleItemViewBinding;
import com.application.zomato.databinding.ActivityDailyNTextMenuBinding;
import com.application.zomato.databinding.ItemHomeSmallCardBinding;
import com.application.zomato.databinding.LayoutGoldCardBinding;
import com.application.zomato.databinding.RecyclerviewOverlayContainerBinding;
import com.application.zomato.databinding.ItemHomeSmallCardBottomTitleBinding;
import com.application.zomato.databinding.LayoutGoldDisclaimerBinding;
import com.application.zomato.databinding.ActivityGoldRatingBinding;
import com.application.zomato.databinding.RedUnlockBottomSheetBinding;
import com.application.zomato.databinding.ItemHorizontalPlanBinding;
import com.application.zomato.databinding.LayoutGoldImageBinding;
import com.application.zomato.databinding.ActivityGoldUnlockBinding;
import com.application.zomato.databinding.ResInfoBarButtonBinding;
import com.application.zomato.databinding.ItemPlanHeaderBinding;
import com.application.zomato.databinding.LayoutGoldRenewalBinding;
import com.application.zomato.databinding.RestaurantItemBinding;
import com.application.zomato.databinding.ActivityNitroBookmarksBinding;
import com.application.zomato.databinding.ItemPlanSearchBinding;
import com.application.zomato.databinding.LayoutGoldTextViewBinding;
import com.application.zomato.databinding.ActivityNpsReviewBinding;
import com.application.zomato.databinding.ReviewSocialActionSnippetBinding;
import com.application.zomato.databinding.ItemPlanStoryBinding;
import com.application.zomato.databinding.LayoutGoldUserProfileBinding;
import com.application.zomato.databinding.ActivityResMenuCartBinding;
import com.application.zomato.databinding.SearchPageLayoutBinding;
import com.application.zomato.databinding.ItemPlanTutorialBinding;
import com.application.zomato.databinding.ShimmerMenuBinding;
import com.application.zomato.databinding.ActivityTabbedRestaurantBinding;
import com.application.zomato.databinding.LayoutImageSelectionBinding;
import com.application.zomato.databinding.ShimmerMenuHeaderV2Binding;
import com.application.zomato.databinding.ItemPredictedLocationBinding;
import com.application.zomato.databinding.ShimmerOrpBinding;
import com.application.zomato.databinding.ActivityUserFollowBinding;
import com.application.zomato.databinding.LayoutMagicCellBinding;
import com.application.zomato.databinding.ShimmerOrpGroceryBinding;
import com.application.zomato.databinding.ItemResInfoBarBinding;
import com.application.zomato.databinding.CollectionHeaderTitleSubtitleBinding;
import com.application.zomato.databinding.ShimmerRestaurantFooterBinding;
import com.application.zomato.databinding.ItemResSectionFooterBinding;
import com.application.zomato.databinding.LayoutPhotoRowBinding;
import com.application.zomato.databinding.SneakpeekHeaderBinding;
import com.application.zomato.databinding.FaqSectionItemBinding;
import com.application.zomato.databinding.ItemResSimilarRestaurantsBinding;
import com.application.zomato.databinding.LayoutPreferenceItemBinding;
import com.application.zomato.databinding.TileProfileHeaderBusinessactionBinding;
import com.application.zomato.databinding.ItemResUpcomingBookingBinding;
import com.application.zomato.databinding.TileProfileHeaderExpertisePillBinding;
import com.application.zomato.databinding.ItemSearchLabelBinding;
import com.application.zomato.databinding.LayoutRatingSnippetItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the library can hand it a layout id and
 * an inflated root view. Four things must list the same layouts: the LAYOUT_ constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, InnerLayoutIdLookup.sKeys and the switch cases in getDataBinder. A
 * layout added to only some of them makes getDataBinder return null for it, or makes getLayoutId
 * return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices run from 1 to 88 with no gap and no zero. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats any index that is not above 0 as a layout this mapper
   * does not own, so 0 must stay unused.
   */
  private static final int LAYOUT_ACTIVITYDAILYNTEXTMENU = 1;

  /**
   * Each index pairs with exactly one R.layout id in the static block below and with one case in
   * getDataBinder. Every use goes through the constant's name, so a value can change without other
   * edits, but two constants with the same value used as labels in one switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYGOLDRATING = 2;

  private static final int LAYOUT_ACTIVITYGOLDUNLOCK = 3;

  private static final int LAYOUT_ACTIVITYNITROBOOKMARKS = 4;

  private static final int LAYOUT_ACTIVITYNPSREVIEW = 5;

  private static final int LAYOUT_ACTIVITYRESMENUCART = 6;

  private static final int LAYOUT_ACTIVITYTABBEDRESTAURANT = 7;

  private static final int LAYOUT_ACTIVITYUSERFOLLOW = 8;

  private static final int LAYOUT_COLLECTIONHEADERTITLESUBTITLE = 9;

  private static final int LAYOUT_FAQSECTIONITEM = 10;

  private static final int LAYOUT_FRAGMENTCOVERPHOTO = 11;

  private static final int LAYOUT_FRAGMENTDAILYNTEXTMENU = 12;

  /**
   * The layout fragment_feed_list is bound by FeedListBinding, not by a class named after the
   * layout. The binding class for an index therefore cannot always be read off the constant's
   * name; indices 61 and 75 differ the same way.
   */
  private static final int LAYOUT_FRAGMENTFEEDLIST = 13;

  private static final int LAYOUT_FRAGMENTGOLDCART = 14;

  private static final int LAYOUT_FRAGMENTTRBOOKING = 15;

  private static final int LAYOUT_FRAGMENTVIDEORECYCLERVIEW = 16;

  private static final int LAYOUT_GOLDPROFILEHEADER = 17;

  private static final int LAYOUT_ITEMFOOTERTYPE1 = 18;

  private static final int LAYOUT_ITEMGOLDIMAGE = 19;

  private static final int LAYOUT_ITEMHOMESMALLCARD = 20;

  private static final int LAYOUT_ITEMHOMESMALLCARDBOTTOMTITLE = 21;

  private static final int LAYOUT_ITEMHORIZONTALPLAN = 22;

  private static final int LAYOUT_ITEMPLANHEADER = 23;

  private static final int LAYOUT_ITEMPLANSEARCH = 24;

  private static final int LAYOUT_ITEMPLANSTORY = 25;

  private static final int LAYOUT_ITEMPLANTUTORIAL = 26;

  private static final int LAYOUT_ITEMPREDICTEDLOCATION = 27;

  private static final int LAYOUT_ITEMRESINFOBAR = 28;

  private static final int LAYOUT_ITEMRESSECTIONFOOTER = 29;

  private static final int LAYOUT_ITEMRESSIMILARRESTAURANTS = 30;

  private static final int LAYOUT_ITEMRESUPCOMINGBOOKING = 31;

  private static final int LAYOUT_ITEMSEARCHLABEL = 32;

  /**
   * The spelling "seperator" appears the same way in this constant, the R.layout name, the tag
   * string and the binding class. Changing it in one place alone breaks the match between tag, id
   * and case.
   */
  private static final int LAYOUT_ITEMSEPERATOR = 33;

  private static final int LAYOUT_ITEMSUSPENDEDPLANSECTION = 34;

  private static final int LAYOUT_ITEMVERTICALPLAN = 35;

  private static final int LAYOUT_ITEMVERTICALPLANELEMENT = 36;

  private static final int LAYOUT_ITEMVERTICALPLANSEARCH = 37;

  private static final int LAYOUT_LAYOUTDUMMY = 38;

  private static final int LAYOUT_LAYOUTEVENTSNIPPET = 39;

  private static final int LAYOUT_LAYOUTFEEDBLOG = 40;

  private static final int LAYOUT_LAYOUTFEEDPHOTO = 41;

  private static final int LAYOUT_LAYOUTFEEDRATING = 42;

  private static final int LAYOUT_LAYOUTFEEDREVIEW = 43;

  private static final int LAYOUT_LAYOUTFEEDSOCIALSNIPPET = 44;

  private static final int LAYOUT_LAYOUTFEEDSUBZONEEXPERT = 45;

  private static final int LAYOUT_LAYOUTGOLDACTIVATED = 46;

  private static final int LAYOUT_LAYOUTGOLDCARD = 47;

  private static final int LAYOUT_LAYOUTGOLDDISCLAIMER = 48;

  private static final int LAYOUT_LAYOUTGOLDIMAGE = 49;

  /**
   * Index 50 is the highest one with a case in the first switch of getDataBinder. Indices from 51
   * upward are matched only by the second switch, which runs only when localizedLayoutId > 50.
   */
  private static final int LAYOUT_LAYOUTGOLDRENEWAL = 50;

  /**
   * This is the first index served by the second switch. The first block runs for every positive
   * index, so a case placed there matches whatever its value. The second block runs only for
   * indices above 50, so a case for 50 or lower placed there would never be reached.
   */
  private static final int LAYOUT_LAYOUTGOLDTEXTVIEW = 51;

  private static final int LAYOUT_LAYOUTGOLDUSERPROFILE = 52;

  private static final int LAYOUT_LAYOUTIMAGESELECTION = 53;

  private static final int LAYOUT_LAYOUTMAGICCELL = 54;

  private static final int LAYOUT_LAYOUTPHOTOROW = 55;

  private static final int LAYOUT_LAYOUTPREFERENCEITEM = 56;

  private static final int LAYOUT_LAYOUTRATINGSNIPPETITEM = 57;

  private static final int LAYOUT_LAYOUTREVIEWDRAFTITEM = 58;

  private static final int LAYOUT_LAYOUTVIDEORECYCLERVIEW = 59;

  private static final int LAYOUT_LINKEMAILLAYOUT = 60;

  private static final int LAYOUT_LISTITEMGOLDVATNUMBER = 61;

  private static final int LAYOUT_LISTITEMKEYVALUE = 62;

  private static final int LAYOUT_LISTITEMSPACE = 63;

  private static final int LAYOUT_LOGINOTP = 64;

  private static final int LAYOUT_LOGINSIGNUP = 65;

  private static final int LAYOUT_LOGINVERIFY = 66;

  private static final int LAYOUT_MEMBERSHIPHEADER = 67;

  private static final int LAYOUT_NITROSELECTCITYMSGITEM = 68;

  private static final int LAYOUT_NPSREVIEWPAGEITEMSFRAGMENT = 69;

  private static final int LAYOUT_PERSONALDETAILSLAYOUT = 70;

  private static final int LAYOUT_RATINGBUTTONITEM = 71;

  /**
   * This is the only index that getDataBinder(View[]) binds. Its binding class takes an array of
   * root views, so the single-view path wraps its one view in a new array to use the same
   * constructor.
   */
  private static final int LAYOUT_RATINGSCALEITEMVIEW = 72;

  private static final int LAYOUT_RECYCLERVIEWOVERLAYCONTAINER = 73;

  private static final int LAYOUT_REDUNLOCKBOTTOMSHEET = 74;

  private static final int LAYOUT_RESINFOBARBUTTONLAYOUT = 75;

  private static final int LAYOUT_RESTAURANTITEM = 76;

  private static final int LAYOUT_REVIEWSOCIALACTIONSNIPPET = 77;

  private static final int LAYOUT_SEARCHPAGELAYOUT = 78;

  private static final int LAYOUT_SHIMMERMENU = 79;

  private static final int LAYOUT_SHIMMERMENUHEADERV2 = 80;

  private static final int LAYOUT_SHIMMERORP = 81;

  private static final int LAYOUT_SHIMMERORPGROCERY = 82;

  private static final int LAYOUT_SHIMMERRESTAURANTFOOTER = 83;

  private static final int LAYOUT_SNEAKPEEKHEADER = 84;

  private static final int LAYOUT_TILEPROFILEHEADERBUSINESSACTION = 85;

  private static final int LAYOUT_TILEPROFILEHEADEREXPERTISEPILL = 86;

  private static final int LAYOUT_USERBEENHEREITEM = 87;

  /**
   * This is the highest index, and it equals the number of layouts. It also matches the initial
   * capacity of 88 given to both lookup tables, so a new layout raises all three numbers together.
   */
  private static final int LAYOUT_USERCOLLECTIONDETAILEMPTYLAYOUT = 88;

  // Maps layout resource ids to the internal indices used by getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Keys are R.layout resource ids and values are the indices above. SparseIntArray keeps its
    // keys sorted and finds them by binary search, so the order of these put calls does not affect
    // lookups, and a second put for the same key would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_n_text_menu, LAYOUT_ACTIVITYDAILYNTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_rating, LAYOUT_ACTIVITYGOLDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_unlock, LAYOUT_ACTIVITYGOLDUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nitro_bookmarks, LAYOUT_ACTIVITYNITROBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nps_review, LAYOUT_ACTIVITYNPSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_res_menu_cart, LAYOUT_ACTIVITYRESMENUCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabbed_restaurant, LAYOUT_ACTIVITYTABBEDRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_follow, LAYOUT_ACTIVITYUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_header_title_subtitle, LAYOUT_COLLECTIONHEADERTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_section_item, LAYOUT_FAQSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_photo, LAYOUT_FRAGMENTCOVERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_n_text_menu, LAYOUT_FRAGMENTDAILYNTEXTMENU);
    // Index 13 is stored under fragment_feed_list, and its case constructs FeedListBinding. The
    // tag and the error text still use the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_list, LAYOUT_FRAGMENTFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_cart, LAYOUT_FRAGMENTGOLDCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tr_booking, LAYOUT_FRAGMENTTRBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_recycler_view, LAYOUT_FRAGMENTVIDEORECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_profile_header, LAYOUT_GOLDPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_type_1, LAYOUT_ITEMFOOTERTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_image, LAYOUT_ITEMGOLDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_small_card, LAYOUT_ITEMHOMESMALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_small_card_bottom_title, LAYOUT_ITEMHOMESMALLCARDBOTTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_plan, LAYOUT_ITEMHORIZONTALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_header, LAYOUT_ITEMPLANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_search, LAYOUT_ITEMPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_story, LAYOUT_ITEMPLANSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_tutorial, LAYOUT_ITEMPLANTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_predicted_location, LAYOUT_ITEMPREDICTEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_info_bar, LAYOUT_ITEMRESINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_section_footer, LAYOUT_ITEMRESSECTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_similar_restaurants, LAYOUT_ITEMRESSIMILARRESTAURANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_upcoming_booking, LAYOUT_ITEMRESUPCOMINGBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_label, LAYOUT_ITEMSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seperator, LAYOUT_ITEMSEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suspended_plan_section, LAYOUT_ITEMSUSPENDEDPLANSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_plan, LAYOUT_ITEMVERTICALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_plan_element, LAYOUT_ITEMVERTICALPLANELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_plan_search, LAYOUT_ITEMVERTICALPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dummy, LAYOUT_LAYOUTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_snippet, LAYOUT_LAYOUTEVENTSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_blog, LAYOUT_LAYOUTFEEDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_photo, LAYOUT_LAYOUTFEEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_rating, LAYOUT_LAYOUTFEEDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_review, LAYOUT_LAYOUTFEEDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_social_snippet, LAYOUT_LAYOUTFEEDSOCIALSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_subzone_expert, LAYOUT_LAYOUTFEEDSUBZONEEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_activated, LAYOUT_LAYOUTGOLDACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_card, LAYOUT_LAYOUTGOLDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_disclaimer, LAYOUT_LAYOUTGOLDDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_image, LAYOUT_LAYOUTGOLDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_renewal, LAYOUT_LAYOUTGOLDRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_text_view, LAYOUT_LAYOUTGOLDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_user_profile, LAYOUT_LAYOUTGOLDUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_selection, LAYOUT_LAYOUTIMAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_magic_cell, LAYOUT_LAYOUTMAGICCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_row, LAYOUT_LAYOUTPHOTOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preference_item, LAYOUT_LAYOUTPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_snippet_item, LAYOUT_LAYOUTRATINGSNIPPETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_draft_item, LAYOUT_LAYOUTREVIEWDRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_recycler_view, LAYOUT_LAYOUTVIDEORECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_email_layout, LAYOUT_LINKEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gold_vat_number, LAYOUT_LISTITEMGOLDVATNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_key_value, LAYOUT_LISTITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space, LAYOUT_LISTITEMSPACE);
    // As a worked lookup, getDataBinder with R.layout.login_otp reads 64 here. Since 64 > 0 it
    // enters the first block, which has no case for 64. Then 64 > 50 enters the second block,
    // where LAYOUT_LOGINOTP matches and the tag is compared with "layout/login_otp_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_otp, LAYOUT_LOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_signup, LAYOUT_LOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_verify, LAYOUT_LOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_header, LAYOUT_MEMBERSHIPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nitro_select_city_msg_item, LAYOUT_NITROSELECTCITYMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_review_page_items_fragment, LAYOUT_NPSREVIEWPAGEITEMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_details_layout, LAYOUT_PERSONALDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_button_item, LAYOUT_RATINGBUTTONITEM);
    // rating_scale_item_view maps to 72, the one index that both getDataBinder variants accept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_scale_item_view, LAYOUT_RATINGSCALEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_overlay_container, LAYOUT_RECYCLERVIEWOVERLAYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_unlock_bottom_sheet, LAYOUT_REDUNLOCKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_info_bar_button_layout, LAYOUT_RESINFOBARBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_item, LAYOUT_RESTAURANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_social_action_snippet, LAYOUT_REVIEWSOCIALACTIONSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_page_layout, LAYOUT_SEARCHPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_menu, LAYOUT_SHIMMERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_menu_header_v2, LAYOUT_SHIMMERMENUHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_orp, LAYOUT_SHIMMERORP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_orp_grocery, LAYOUT_SHIMMERORPGROCERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_restaurant_footer, LAYOUT_SHIMMERRESTAURANTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sneakpeek_header, LAYOUT_SNEAKPEEKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_profile_header_businessaction, LAYOUT_TILEPROFILEHEADERBUSINESSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_profile_header_expertise_pill, LAYOUT_TILEPROFILEHEADEREXPERTISEPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_been_here_item, LAYOUT_USERBEENHEREITEM);
    // This is the last of 88 entries. A layout with a case in getDataBinder but no entry here
    // looks up as 0, so the method returns null before it reaches that case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_collection_detail_empty_layout, LAYOUT_USERCOLLECTIONDETAILEMPTYLAYOUT);
  }

  /**
   * Returns a newly built list with one new mapper instance for each of fourteen other modules, so
   * the data binding runtime can also ask them about layouts this mapper does not hold. Nothing is
   * stored between calls, so each call allocates the list and all fourteen mappers again.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of add calls below, so the backing array never has to
    // grow while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base adapters mapper of the androidx data binding library comes first. Each later entry
    // is the mapper class of another module on the program's classpath.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvizo.calvizoCommonsKit.DataBinderMapperImpl());
    result.add(new com.calvizo.commonWidgetizedUiKit.DataBinderMapperImpl());
    result.add(new com.daldelia.quickdelivery.DataBinderMapperImpl());
    result.add(new com.library.zomato.ordering.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.library.locations.DataBinderMapperImpl());
    result.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
    result.add(new com.zomato.restaurantkit.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    result.add(new com.zomato.walletkit.DataBinderMapperImpl());
    result.add(new payments.zomato.paymentkit.DataBinderMapperImpl());
    // The caller gets an ArrayList typed as List. Since each call builds a fresh list, changes a
    // caller makes to it affect only that caller's copy.
    return result;
  }

  /**
   * Builds the binding for an inflated layout from its resource id and root view. It returns null
   * when the id is not one of this mapper's 88 layouts and throws RuntimeException when the view
   * has no tag. It throws IllegalArgumentException when the tag names a different layout than the
   * id, so a binding comes back only when id and tag agree.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that is not in the table, such as a layout held by
    // another module. A result of 0 fails both range tests below and ends in return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This block runs for every positive index, 1 through 88, but its switch has cases only for 1
    // to 50. Indices 51 to 88 find no case, leave the switch without returning and continue to the
    // second block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this mapper's, so an unknown id
      // returns null even when the view has no tag.
      final Object tag = view.getTag();
      // A null tag fails here for any owned layout, before a case is tried, and the message does
      // not name the layout.
      if(tag == null) {
        // RuntimeException here and IllegalArgumentException in the cases keep a missing tag apart
        // from a wrong one. Both are unchecked, so the method declares neither.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the one string that layout's root
      // carries, construct the binding from the component and view on a match, and otherwise throw
      // with the layout name and the tag received. No case falls through, since each one either
      // returns or throws.
      switch(localizedLayoutId) {
        // Case labels use the named constants, which are compile-time constants as switch labels
        // require. The string literal inside is the only tag text this case accepts.
        case  LAYOUT_ACTIVITYDAILYNTEXTMENU: {
          // Calling equals on the literal means the tag's own equals is never used. A tag that is
          // not a String compares unequal and throws below, even if its text matches.
          if ("layout/activity_daily_n_text_menu_0".equals(tag)) {
            // The new binding is returned directly with nothing cached, so each call creates a
            // separate binding object for the view it is given.
            return new ActivityDailyNTextMenuBinding(bindingComponent, view);
          }
          // Reached when the id says activity_daily_n_text_menu but the root view's tag names
          // something else, as when a view from one layout is passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_daily_n_text_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDRATING: {
          if ("layout/activity_gold_rating_0".equals(tag)) {
            return new ActivityGoldRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDUNLOCK: {
          if ("layout/activity_gold_unlock_0".equals(tag)) {
            return new ActivityGoldUnlockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNITROBOOKMARKS: {
          if ("layout/activity_nitro_bookmarks_0".equals(tag)) {
            return new ActivityNitroBookmarksBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nitro_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPSREVIEW: {
          if ("layout/activity_nps_review_0".equals(tag)) {
            return new ActivityNpsReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nps_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESMENUCART: {
          if ("layout/activity_res_menu_cart_0".equals(tag)) {
            return new ActivityResMenuCartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_res_menu_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBEDRESTAURANT: {
          if ("layout/activity_tabbed_restaurant_0".equals(tag)) {
            return new ActivityTabbedRestaurantBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabbed_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFOLLOW: {
          if ("layout/activity_user_follow_0".equals(tag)) {
            return new ActivityUserFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONHEADERTITLESUBTITLE: {
          if ("layout/collection_header_title_subtitle_0".equals(tag)) {
            return new CollectionHeaderTitleSubtitleBinding(bindingComponent, view);
          }
          // The received tag is joined into the message by string concatenation, so a tag that is
          // not a String appears through its toString and a null could not reach here.
          throw new IllegalArgumentException("The tag for collection_header_title_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQSECTIONITEM: {
          if ("layout/faq_section_item_0".equals(tag)) {
            return new FaqSectionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for faq_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERPHOTO: {
          if ("layout/fragment_cover_photo_0".equals(tag)) {
            return new FragmentCoverPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYNTEXTMENU: {
          if ("layout/fragment_daily_n_text_menu_0".equals(tag)) {
            return new FragmentDailyNTextMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_n_text_menu is invalid. Received: " + tag);
        }
        // The id and tag use the name fragment_feed_list while the class built is FeedListBinding.
        // Renaming the layout means changing the tag literal, the message and both static tables
        // together.
        case  LAYOUT_FRAGMENTFEEDLIST: {
          if ("layout/fragment_feed_list_0".equals(tag)) {
            return new FeedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDCART: {
          if ("layout/fragment_gold_cart_0".equals(tag)) {
            return new FragmentGoldCartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRBOOKING: {
          if ("layout/fragment_tr_booking_0".equals(tag)) {
            return new FragmentTrBookingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tr_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORECYCLERVIEW: {
          if ("layout/fragment_video_recycler_view_0".equals(tag)) {
            return new FragmentVideoRecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDPROFILEHEADER: {
          if ("layout/gold_profile_header_0".equals(tag)) {
            return new GoldProfileHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gold_profile_header is invalid. Received: " + tag);
        }
        // The tag is the layout name plus "_0", which gives "item_footer_type_1_0" here. The "_1"
        // belongs to the layout name, and only the trailing "_0" is added.
        case  LAYOUT_ITEMFOOTERTYPE1: {
          if ("layout/item_footer_type_1_0".equals(tag)) {
            return new ItemFooterType1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLDIMAGE: {
          if ("layout/item_gold_image_0".equals(tag)) {
            return new ItemGoldImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESMALLCARD: {
          if ("layout/item_home_small_card_0".equals(tag)) {
            return new ItemHomeSmallCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_small_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESMALLCARDBOTTOMTITLE: {
          if ("layout/item_home_small_card_bottom_title_0".equals(tag)) {
            return new ItemHomeSmallCardBottomTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_small_card_bottom_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALPLAN: {
          if ("layout/item_horizontal_plan_0".equals(tag)) {
            return new ItemHorizontalPlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANHEADER: {
          if ("layout/item_plan_header_0".equals(tag)) {
            return new ItemPlanHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANSEARCH: {
          if ("layout/item_plan_search_0".equals(tag)) {
            return new ItemPlanSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANSTORY: {
          if ("layout/item_plan_story_0".equals(tag)) {
            return new ItemPlanStoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTUTORIAL: {
          if ("layout/item_plan_tutorial_0".equals(tag)) {
            return new ItemPlanTutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREDICTEDLOCATION: {
          if ("layout/item_predicted_location_0".equals(tag)) {
            return new ItemPredictedLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_predicted_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESINFOBAR: {
          if ("layout/item_res_info_bar_0".equals(tag)) {
            return new ItemResInfoBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_info_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSECTIONFOOTER: {
          if ("layout/item_res_section_footer_0".equals(tag)) {
            return new ItemResSectionFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_section_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSIMILARRESTAURANTS: {
          if ("layout/item_res_similar_restaurants_0".equals(tag)) {
            return new ItemResSimilarRestaurantsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_similar_restaurants is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUPCOMINGBOOKING: {
          if ("layout/item_res_upcoming_booking_0".equals(tag)) {
            return new ItemResUpcomingBookingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_upcoming_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLABEL: {
          if ("layout/item_search_label_0".equals(tag)) {
            return new ItemSearchLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_label is invalid. Received: " + tag);
        }
        // The tag literal must keep the same "seperator" spelling as the layout and the sKeys
        // entry, or tags read from views of this layout would fail this comparison.
        case  LAYOUT_ITEMSEPERATOR: {
          if ("layout/item_seperator_0".equals(tag)) {
            return new ItemSeperatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_seperator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUSPENDEDPLANSECTION: {
          if ("layout/item_suspended_plan_section_0".equals(tag)) {
            return new ItemSuspendedPlanSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_suspended_plan_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALPLAN: {
          if ("layout/item_vertical_plan_0".equals(tag)) {
            return new ItemVerticalPlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALPLANELEMENT: {
          if ("layout/item_vertical_plan_element_0".equals(tag)) {
            return new ItemVerticalPlanElementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_plan_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALPLANSEARCH: {
          if ("layout/item_vertical_plan_search_0".equals(tag)) {
            return new ItemVerticalPlanSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_plan_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDUMMY: {
          if ("layout/layout_dummy_0".equals(tag)) {
            return new LayoutDummyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTSNIPPET: {
          if ("layout/layout_event_snippet_0".equals(tag)) {
            return new LayoutEventSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBLOG: {
          if ("layout/layout_feed_blog_0".equals(tag)) {
            return new LayoutFeedBlogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDPHOTO: {
          if ("layout/layout_feed_photo_0".equals(tag)) {
            return new LayoutFeedPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDRATING: {
          if ("layout/layout_feed_rating_0".equals(tag)) {
            return new LayoutFeedRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDREVIEW: {
          if ("layout/layout_feed_review_0".equals(tag)) {
            return new LayoutFeedReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDSOCIALSNIPPET: {
          if ("layout/layout_feed_social_snippet_0".equals(tag)) {
            return new LayoutFeedSocialSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_social_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDSUBZONEEXPERT: {
          if ("layout/layout_feed_subzone_expert_0".equals(tag)) {
            return new LayoutFeedSubzoneExpertBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_subzone_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDACTIVATED: {
          if ("layout/layout_gold_activated_0".equals(tag)) {
            return new LayoutGoldActivatedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_activated is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDCARD: {
          if ("layout/layout_gold_card_0".equals(tag)) {
            return new LayoutGoldCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDDISCLAIMER: {
          if ("layout/layout_gold_disclaimer_0".equals(tag)) {
            return new LayoutGoldDisclaimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDIMAGE: {
          if ("layout/layout_gold_image_0".equals(tag)) {
            return new LayoutGoldImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_image is invalid. Received: " + tag);
        }
        // This is the last case of the first switch. An index above 50 that reaches this switch
        // finds no label, leaves it without returning, and that exit is what lets the second block
        // handle it.
        case  LAYOUT_LAYOUTGOLDRENEWAL: {
          if ("layout/layout_gold_renewal_0".equals(tag)) {
            return new LayoutGoldRenewalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_renewal is invalid. Received: " + tag);
        }
      }
    }
    // Indices 51 to 88 arrive here after passing through the first block without a match. Indices
    // 1 to 50 never get here because each of their cases returns or throws, and the strict
    // greater-than test keeps 50 out as well.
    if(localizedLayoutId > 50) {
      // A new tag variable is declared because the first one is scoped to the block above, so this
      // block reads the view's tag again for itself.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds cases 51 to 88 only. An index in that range without a case here would
      // leave the switch and fall to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTGOLDTEXTVIEW: {
          if ("layout/layout_gold_text_view_0".equals(tag)) {
            return new LayoutGoldTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDUSERPROFILE: {
          if ("layout/layout_gold_user_profile_0".equals(tag)) {
            return new LayoutGoldUserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGESELECTION: {
          if ("layout/layout_image_selection_0".equals(tag)) {
            return new LayoutImageSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAGICCELL: {
          if ("layout/layout_magic_cell_0".equals(tag)) {
            return new LayoutMagicCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_magic_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOROW: {
          if ("layout/layout_photo_row_0".equals(tag)) {
            return new LayoutPhotoRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREFERENCEITEM: {
          if ("layout/layout_preference_item_0".equals(tag)) {
            return new LayoutPreferenceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGSNIPPETITEM: {
          if ("layout/layout_rating_snippet_item_0".equals(tag)) {
            return new LayoutRatingSnippetItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_snippet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWDRAFTITEM: {
          if ("layout/layout_review_draft_item_0".equals(tag)) {
            return new LayoutReviewDraftItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_draft_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEORECYCLERVIEW: {
          if ("layout/layout_video_recycler_view_0".equals(tag)) {
            return new LayoutVideoRecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKEMAILLAYOUT: {
          if ("layout/link_email_layout_0".equals(tag)) {
            return new LinkEmailLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for link_email_layout is invalid. Received: " + tag);
        }
        // list_item_gold_vat_number is bound by GoldVatNumberBinding, whose name drops the
        // list_item prefix. When tracing this case, search by the layout name, not by the class
        // name.
        case  LAYOUT_LISTITEMGOLDVATNUMBER: {
          if ("layout/list_item_gold_vat_number_0".equals(tag)) {
            return new GoldVatNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gold_vat_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKEYVALUE: {
          if ("layout/list_item_key_value_0".equals(tag)) {
            return new ListItemKeyValueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPACE: {
          if ("layout/list_item_space_0".equals(tag)) {
            return new ListItemSpaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINOTP: {
          if ("layout/login_otp_0".equals(tag)) {
            return new LoginOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSIGNUP: {
          if ("layout/login_signup_0".equals(tag)) {
            return new LoginSignupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVERIFY: {
          if ("layout/login_verify_0".equals(tag)) {
            return new LoginVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPHEADER: {
          if ("layout/membership_header_0".equals(tag)) {
            return new MembershipHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for membership_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NITROSELECTCITYMSGITEM: {
          if ("layout/nitro_select_city_msg_item_0".equals(tag)) {
            return new NitroSelectCityMsgItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nitro_select_city_msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSREVIEWPAGEITEMSFRAGMENT: {
          if ("layout/nps_review_page_items_fragment_0".equals(tag)) {
            return new NpsReviewPageItemsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nps_review_page_items_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDETAILSLAYOUT: {
          if ("layout/personal_details_layout_0".equals(tag)) {
            return new PersonalDetailsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGBUTTONITEM: {
          if ("layout/rating_button_item_0".equals(tag)) {
            return new RatingButtonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rating_button_item is invalid. Received: " + tag);
        }
        // This is the only case that passes an array to the binding constructor. The single view
        // is wrapped in a one-element array, so this path and getDataBinder(View[]) share the same
        // constructor.
        case  LAYOUT_RATINGSCALEITEMVIEW: {
          if ("layout/rating_scale_item_view_0".equals(tag)) {
            return new RatingScaleItemViewBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rating_scale_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWOVERLAYCONTAINER: {
          if ("layout/recyclerview_overlay_container_0".equals(tag)) {
            return new RecyclerviewOverlayContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_overlay_container is invalid. Received: " + tag);
        }
        case  LAYOUT_REDUNLOCKBOTTOMSHEET: {
          if ("layout/red_unlock_bottom_sheet_0".equals(tag)) {
            return new RedUnlockBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_unlock_bottom_sheet is invalid. Received: " + tag);
        }
        // res_info_bar_button_layout is bound by ResInfoBarButtonBinding, whose name drops the
        // trailing "layout" of the layout name. The tag literal still carries the full name.
        case  LAYOUT_RESINFOBARBUTTONLAYOUT: {
          if ("layout/res_info_bar_button_layout_0".equals(tag)) {
            return new ResInfoBarButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for res_info_bar_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTITEM: {
          if ("layout/restaurant_item_0".equals(tag)) {
            return new RestaurantItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSOCIALACTIONSNIPPET: {
          if ("layout/review_social_action_snippet_0".equals(tag)) {
            return new ReviewSocialActionSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_social_action_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPAGELAYOUT: {
          if ("layout/search_page_layout_0".equals(tag)) {
            return new SearchPageLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERMENU: {
          if ("layout/shimmer_menu_0".equals(tag)) {
            return new ShimmerMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERMENUHEADERV2: {
          if ("layout/shimmer_menu_header_v2_0".equals(tag)) {
            return new ShimmerMenuHeaderV2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_menu_header_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERORP: {
          if ("layout/shimmer_orp_0".equals(tag)) {
            return new ShimmerOrpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_orp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERORPGROCERY: {
          if ("layout/shimmer_orp_grocery_0".equals(tag)) {
            return new ShimmerOrpGroceryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_orp_grocery is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERRESTAURANTFOOTER: {
          if ("layout/shimmer_restaurant_footer_0".equals(tag)) {
            return new ShimmerRestaurantFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_restaurant_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SNEAKPEEKHEADER: {
          if ("layout/sneakpeek_header_0".equals(tag)) {
            return new SneakpeekHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sneakpeek_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEPROFILEHEADERBUSINESSACTION: {
          if ("layout/tile_profile_header_businessaction_0".equals(tag)) {
            return new TileProfileHeaderBusinessactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_profile_header_businessaction is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEPROFILEHEADEREXPERTISEPILL: {
          if ("layout/tile_profile_header_expertise_pill_0".equals(tag)) {
            return new TileProfileHeaderExpertisePillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_profile_header_expertise_pill is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBEENHEREITEM: {
          if ("layout/user_been_here_item_0".equals(tag)) {
            return new UserBeenHereItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_been_here_item is invalid. Received: " + tag);
        }
        // This is the last case, index 88. A new layout must get its own constant, a case placed
        // in the block whose range covers its index, and entries in both static tables.
        case  LAYOUT_USERCOLLECTIONDETAILEMPTYLAYOUT: {
          if ("layout/user_collection_detail_empty_layout_0".equals(tag)) {
            return new UserCollectionDetailEmptyLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_collection_detail_empty_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the id is not one of this mapper's layouts,
    // because every owned index returns or throws in one of the two blocks. The null tells the
    // caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant that receives several root views for one layout. Only rating_scale_item_view is bound
   * here, and every other id returns null, whether this mapper owns it or not. The single-view
   * method therefore remains the path for the other 87 layouts.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps the views[0] access below
    // within bounds.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, so an unknown id gives 0, skips the block and returns
    // null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and compared. Tags on the remaining views in the array
      // are not looked at by this method.
      final Object tag = views[0].getTag();
      // This check comes before the switch, so an untagged first view throws for any owned id.
      // That includes ids this method would not bind, such as login_otp, which would otherwise end
      // in null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any positive index other than 72 has no case here. It leaves the switch and returns null
      // below, even though the single-view method would bind it.
      switch(localizedLayoutId) {
        case  LAYOUT_RATINGSCALEITEMVIEW: {
          if ("layout/rating_scale_item_view_0".equals(tag)) {
            // The whole array is handed to the binding as received, and this method does not copy
            // it.
            return new RatingScaleItemViewBinding(bindingComponent, views);
          }
          // A first view whose tag is not "layout/rating_scale_item_view_0" throws here, with the
          // received tag in the message.
          throw new IllegalArgumentException("The tag for rating_scale_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown id and for every owned id other than 72 whose first view carries a
    // tag.
    return null;
  }

  /**
   * Maps a root view's tag to the R.layout id that getDataBinder expects. For example,
   * "layout/login_otp_0" yields R.layout.login_otp, which INTERNAL_LAYOUT_ID_LOOKUP then turns
   * into 64.
   */
  @Override
  public final int getLayoutId(String tag) {
    // An untagged view yields 0, the same value as an unknown tag, so a caller cannot tell the two
    // apart from the result.
    if (tag == null) {
      return 0;
    }
    // The key must match the whole string exactly, including case and the "_0" suffix. A tag from
    // a layout held by another module is absent from the map and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, since unboxing null would throw
    // NullPointerException. Android resource ids are never 0, so 0 can safely mean not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids
  public static final class InnerLayoutIdLookup {
    /**
     * An initial capacity of 88 for 88 entries makes HashMap round up to a table of 128 buckets
     * with a resize threshold of 96 at the default 0.75 load factor. Filling it in the static
     * block therefore never triggers a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key is the tag string a layout's root view carries, and each value is its R.layout
      // id. The key text must equal the literal compared in that layout's case in getDataBinder,
      // or an id found from a tag would then fail that case's check.
      sKeys.put("layout/activity_daily_n_text_menu_0", R.layout.activity_daily_n_text_menu);
      sKeys.put("layout/activity_gold_rating_0", R.layout.activity_gold_rating);
      sKeys.put("layout/activity_gold_unlock_0", R.layout.activity_gold_unlock);
      sKeys.put("layout/activity_nitro_bookmarks_0", R.layout.activity_nitro_bookmarks);
      sKeys.put("layout/activity_nps_review_0", R.layout.activity_nps_review);
      sKeys.put("layout/activity_res_menu_cart_0", R.layout.activity_res_menu_cart);
      sKeys.put("layout/activity_tabbed_restaurant_0", R.layout.activity_tabbed_restaurant);
      sKeys.put("layout/activity_user_follow_0", R.layout.activity_user_follow);
      sKeys.put("layout/collection_header_title_subtitle_0", R.layout.collection_header_title_subtitle);
      sKeys.put("layout/faq_section_item_0", R.layout.faq_section_item);
      sKeys.put("layout/fragment_cover_photo_0", R.layout.fragment_cover_photo);
      sKeys.put("layout/fragment_daily_n_text_menu_0", R.layout.fragment_daily_n_text_menu);
      sKeys.put("layout/fragment_feed_list_0", R.layout.fragment_feed_list);
      sKeys.put("layout/fragment_gold_cart_0", R.layout.fragment_gold_cart);
      sKeys.put("layout/fragment_tr_booking_0", R.layout.fragment_tr_booking);
      sKeys.put("layout/fragment_video_recycler_view_0", R.layout.fragment_video_recycler_view);
      sKeys.put("layout/gold_profile_header_0", R.layout.gold_profile_header);
      sKeys.put("layout/item_footer_type_1_0", R.layout.item_footer_type_1);
      sKeys.put("layout/item_gold_image_0", R.layout.item_gold_image);
      sKeys.put("layout/item_home_small_card_0", R.layout.item_home_small_card);
      sKeys.put("layout/item_home_small_card_bottom_title_0", R.layout.item_home_small_card_bottom_title);
      sKeys.put("layout/item_horizontal_plan_0", R.layout.item_horizontal_plan);
      sKeys.put("layout/item_plan_header_0", R.layout.item_plan_header);
      sKeys.put("layout/item_plan_search_0", R.layout.item_plan_search);
      sKeys.put("layout/item_plan_story_0", R.layout.item_plan_story);
      sKeys.put("layout/item_plan_tutorial_0", R.layout.item_plan_tutorial);
      sKeys.put("layout/item_predicted_location_0", R.layout.item_predicted_location);
      sKeys.put("layout/item_res_info_bar_0", R.layout.item_res_info_bar);
      sKeys.put("layout/item_res_section_footer_0", R.layout.item_res_section_footer);
      sKeys.put("layout/item_res_similar_restaurants_0", R.layout.item_res_similar_restaurants);
      sKeys.put("layout/item_res_upcoming_booking_0", R.layout.item_res_upcoming_booking);
      sKeys.put("layout/item_search_label_0", R.layout.item_search_label);
      sKeys.put("layout/item_seperator_0", R.layout.item_seperator);
      sKeys.put("layout/item_suspended_plan_section_0", R.layout.item_suspended_plan_section);
      sKeys.put("layout/item_vertical_plan_0", R.layout.item_vertical_plan);
      sKeys.put("layout/item_vertical_plan_element_0", R.layout.item_vertical_plan_element);
      sKeys.put("layout/item_vertical_plan_search_0", R.layout.item_vertical_plan_search);
      sKeys.put("layout/layout_dummy_0", R.layout.layout_dummy);
      sKeys.put("layout/layout_event_snippet_0", R.layout.layout_event_snippet);
      sKeys.put("layout/layout_feed_blog_0", R.layout.layout_feed_blog);
      sKeys.put("layout/layout_feed_photo_0", R.layout.layout_feed_photo);
      sKeys.put("layout/layout_feed_rating_0", R.layout.layout_feed_rating);
      sKeys.put("layout/layout_feed_review_0", R.layout.layout_feed_review);
      sKeys.put("layout/layout_feed_social_snippet_0", R.layout.layout_feed_social_snippet);
      sKeys.put("layout/layout_feed_subzone_expert_0", R.layout.layout_feed_subzone_expert);
      sKeys.put("layout/layout_gold_activated_0", R.layout.layout_gold_activated);
      sKeys.put("layout/layout_gold_card_0", R.layout.layout_gold_card);
      sKeys.put("layout/layout_gold_disclaimer_0", R.layout.layout_gold_disclaimer);
      sKeys.put("layout/layout_gold_image_0", R.layout.layout_gold_image);
      sKeys.put("layout/layout_gold_renewal_0", R.layout.layout_gold_renewal);
      // From here on the entries belong to layouts whose indices are above 50. This map has no
      // notion of index ranges, and every entry is looked up the same way by getLayoutId.
      sKeys.put("layout/layout_gold_text_view_0", R.layout.layout_gold_text_view);
      sKeys.put("layout/layout_gold_user_profile_0", R.layout.layout_gold_user_profile);
      sKeys.put("layout/layout_image_selection_0", R.layout.layout_image_selection);
      sKeys.put("layout/layout_magic_cell_0", R.layout.layout_magic_cell);
      sKeys.put("layout/layout_photo_row_0", R.layout.layout_photo_row);
      sKeys.put("layout/layout_preference_item_0", R.layout.layout_preference_item);
      sKeys.put("layout/layout_rating_snippet_item_0", R.layout.layout_rating_snippet_item);
      sKeys.put("layout/layout_review_draft_item_0", R.layout.layout_review_draft_item);
      sKeys.put("layout/layout_video_recycler_view_0", R.layout.layout_video_recycler_view);
      sKeys.put("layout/link_email_layout_0", R.layout.link_email_layout);
      sKeys.put("layout/list_item_gold_vat_number_0", R.layout.list_item_gold_vat_number);
      sKeys.put("layout/list_item_key_value_0", R.layout.list_item_key_value);
      sKeys.put("layout/list_item_space_0", R.layout.list_item_space);
      sKeys.put("layout/login_otp_0", R.layout.login_otp);
      sKeys.put("layout/login_signup_0", R.layout.login_signup);
      sKeys.put("layout/login_verify_0", R.layout.login_verify);
      sKeys.put("layout/membership_header_0", R.layout.membership_header);
      sKeys.put("layout/nitro_select_city_msg_item_0", R.layout.nitro_select_city_msg_item);
      sKeys.put("layout/nps_review_page_items_fragment_0", R.layout.nps_review_page_items_fragment);
      sKeys.put("layout/personal_details_layout_0", R.layout.personal_details_layout);
      sKeys.put("layout/rating_button_item_0", R.layout.rating_button_item);
      // Both getDataBinder variants compare against this same tag text, so this one entry serves
      // the single-view path and the array path alike.
      sKeys.put("layout/rating_scale_item_view_0", R.layout.rating_scale_item_view);
      sKeys.put("layout/recyclerview_overlay_container_0", R.layout.recyclerview_overlay_container);
      sKeys.put("layout/red_unlock_bottom_sheet_0", R.layout.red_unlock_bottom_sheet);
      sKeys.put("layout/res_info_bar_button_layout_0", R.layout.res_info_bar_button_layout);
      sKeys.put("layout/restaurant_item_0", R.layout.restaurant_item);
      sKeys.put("layout/review_social_action_snippet_0", R.layout.review_social_action_snippet);
      sKeys.put("layout/search_page_layout_0", R.layout.search_page_layout);
      sKeys.put("layout/shimmer_menu_0", R.layout.shimmer_menu);
      sKeys.put("layout/shimmer_menu_header_v2_0", R.layout.shimmer_menu_header_v2);
      sKeys.put("layout/shimmer_orp_0", R.layout.shimmer_orp);
      sKeys.put("layout/shimmer_orp_grocery_0", R.layout.shimmer_orp_grocery);
      sKeys.put("layout/shimmer_restaurant_footer_0", R.layout.shimmer_restaurant_footer);
      sKeys.put("layout/sneakpeek_header_0", R.layout.sneakpeek_header);
      sKeys.put("layout/tile_profile_header_businessaction_0", R.layout.tile_profile_header_businessaction);
      sKeys.put("layout/tile_profile_header_expertise_pill_0", R.layout.tile_profile_header_expertise_pill);
      sKeys.put("layout/user_been_here_item_0", R.layout.user_been_here_item);
      // This is the last of 88 entries, matching the capacity above and the number of entries in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to only one of the two tables resolves in one
      // direction but not in the other.
      sKeys.put("layout/user_collection_detail_empty_layout_0", R.layout.user_collection_detail_empty_layout);
    }
  }
}
