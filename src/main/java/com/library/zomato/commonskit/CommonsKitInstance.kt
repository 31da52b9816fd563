/*
 * Holds one Gson instance for the app's parsing and hands out backend services made by
 * RetrofitHelper. The Gson has a deserializer for ActionItemData: it reads actionType, looks up
 * the data class for that type in ACTION_DATA_TYPES and parses actionData into it. A new action
 * type therefore needs an entry there for its data to arrive typed. getGson, getJsonParser and
 * getJsonConverter all return this same instance, and getService and createService both go
 * straight to RetrofitHelper.
 */
package com.library.zomato.commonskit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallAction
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import com.library.zomato.ordering.newcart.data.UpdateInteractionClickActionData
import com.library.zomato.ordering.views.reviews.bottomsheet.ReviewResolutionBottomSheetData
import com.library.zomato.ordering.views.reviews.bottomsheet.ReviewWinbackBottomSheetData
import com.zomato.android.zcommons.sneakpeek.SneakPeekData
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.crystal.data.CrystalActionApiData
import com.zomato.crystal.data.CrystalActionData
import com.zomato.crystal.data.UpdateExplorerTimelineStatesActionData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAddPhotoData
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.RatingAlertAction
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.data.action.CallAction
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.InputBottomSheetData
import com.zomato.ui.lib.data.action.OpenGenericCartActionData
import com.zomato.ui.lib.data.action.OpenGenericListingPageAction
import com.zomato.ui.lib.data.action.OpenMenuGalleryActionData
import com.zomato.ui.lib.data.action.OpenSpecialInstructionsSheetData
import com.zomato.ui.lib.data.action.ResPhotoGalleryActionData
import com.zomato.ui.lib.data.action.ResultActionData
import com.zomato.ui.lib.data.action.VideoViewerData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import payments.zomato.paymentkit.paymentmethods.model.data.NextPageDataSelectPaymentMethod

/**
 * The commons kit's shared parts: its JSON parser, and backend services built by [RetrofitHelper]
 * against the backend's current address.
 */
object CommonsKitInstance {
    /**
     * The data class of each action type whose data the action resolvers (and the order page's
     * click handler) read as a class.
     */
    private val ACTION_DATA_TYPES: Map<String, Class<*>> = mapOf(
        "api" to ApiCallActionData::class.java, "dish_search" to DishSearchCartDataModel::class.java,
        "deeplink" to DeeplinkActionData::class.java, "scratch_card" to ScratchCardDetailData::class.java,
        "open_story" to OpenStoryClickActionData::class.java, "crystal_action" to CrystalActionApiData::class.java,
        "update_interaction" to UpdateInteractionClickActionData::class.java, "call" to CallAction::class.java,
        "open_app_settings" to ResultActionData::class.java, "auth" to AuthActionData::class.java,
        "open_generic_cart" to OpenGenericCartActionData::class.java, "open_res_photo_gallery" to ResPhotoGalleryActionData::class.java,
        "open_generic_listing_page" to OpenGenericListingPageAction::class.java, "open_menu_gallery" to OpenMenuGalleryActionData::class.java,
        "add_photo" to RestaurantAddPhotoData::class.java, "share" to ShareActionData::class.java,
        "open_generic_bottom_sheet" to GenericBottomSheetData::class.java, "open_rider_rating_bottomsheet" to GenericBottomSheetData::class.java,
        "open_review_resolution_bottom_sheet" to ReviewResolutionBottomSheetData::class.java,
        "open_review_winback_bottom_sheet" to ReviewWinbackBottomSheetData::class.java,
        "open_tabular_bottom_sheet" to TabularBottomSheetData::class.java, "open_input_bottom_sheet" to InputBottomSheetData::class.java,
        "sneak_peek" to SneakPeekData::class.java, "mask_call" to MaskCallAction::class.java,
        "rating_alert" to RatingAlertAction::class.java, "show_alert" to AlertData::class.java,
        "open_video_viewer" to VideoViewerData::class.java, "crystal_event" to CrystalActionData::class.java,
        "update_explorer_timeline_states" to UpdateExplorerTimelineStatesActionData::class.java,
        "open_special_instructions_sheet" to OpenSpecialInstructionsSheetData::class.java,
        "select_payment_method" to NextPageDataSelectPaymentMethod::class.java, "image_preview" to ImagePreviewActionData::class.java,
        "open_tip_cart" to OpenTipCartAction::class.java, "alert" to AlertActionData::class.java
    )

    /** An action's data is read as the class its actionType names ([ACTION_DATA_TYPES]), else as plain JSON values. */
    private val gson = GsonBuilder().registerTypeAdapter(ActionItemData::class.java, JsonDeserializer { json, _, context ->
        val item = json.asJsonObject
        // Only a JSON primitive is read as the type; an absent, null, object or array actionType
        // gives a null type.
        val type = item.get("actionType")?.takeIf { it.isJsonPrimitive }?.asString
        // Unknown and null types fall back to Any, which Gson parses into plain values such as
        // maps, lists, strings and doubles. For example, an actionType of deeplink yields a
        // DeeplinkActionData, while a type with no entry yields a map.
        val dataType = ACTION_DATA_TYPES[type] ?: Any::class.java
        // url is read the same way as actionType, so a url that is not a primitive becomes null. A
        // missing actionData reaches deserialize as null, which gives null data.
        ActionItemData(type, item.get("url")?.takeIf { it.isJsonPrimitive }?.asString, context.deserialize<Any>(item.get("actionData"), dataType))
    }).create()

    @JvmStatic
    fun getGson(): Gson = gson

    /** Parses [json] as [type]; null when it is not valid JSON of that shape. */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = try {
        // A null json makes Gson return null rather than throw.
        gson.fromJson(json, type)
    } catch (e: RuntimeException) {
        // JsonSyntaxException and JsonIOException are both RuntimeExceptions, so malformed text or
        // a shape mismatch lands here. A failure that is not a RuntimeException still propagates.
        null
    }

    /**
     * Each call asks RetrofitHelper for the service; nothing is cached here.
     */
    @JvmStatic
    fun <T> getService(service: Class<T>): T = RetrofitHelper.createService(service)

    @JvmStatic
    fun <T> createService(service: Class<T>): T = RetrofitHelper.createService(service)

    @JvmStatic
    fun getJsonParser(): Gson = gson

    @JvmStatic
    fun getJsonConverter(): Gson = gson

    /**
     * Built once, when this object is first used, from the shared gson.
     */
    private val serializer = JsonSerializer(gson)

    @JvmStatic
    fun getSerializer(): JsonSerializer = serializer

    /** The installed app's version code. */
    @JvmStatic
    fun getAppVersionCode(): Int {
        val context = com.application.zomato.app.ZomatoApp.instance
        // longVersionCode is the full 64-bit code, and toInt keeps its lower 32 bits, which hold
        // versionCode. Flag 0 asks for no extra package details.
        return context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
    }
}
