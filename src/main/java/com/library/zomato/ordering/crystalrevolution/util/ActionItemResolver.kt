/*
 * Turns a server-driven ActionItemData into an on-screen effect by dispatching on the runtime type
 * of its actionData payload. The effect can be dialling, opening deeplinks, activities, galleries
 * or bottom sheets, firing network calls, or posting to the EventBus. resolveActionItem is the
 * central switch, and resolveActionItemForFlow fills in a missing activity or context before
 * calling it. Most branches first ask delegateToResolverFlow whether the whole action should go to
 * r.a instead. Network branches enqueue Retrofit calls that report to the caller's ActionCallback,
 * and alert and auth branches re-enter resolveActionItem for follow-up actions.
 */
package com.library.zomato.ordering.crystalrevolution.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.r
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.application.zomato.R
import com.application.zomato.app.MediaKitSetup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallAction
import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentActivity
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import com.library.zomato.ordering.menucart.tracking.MenuTrackingImpl
import com.library.zomato.ordering.menucart.views.CustomizationContainerFragment
import com.library.zomato.ordering.menucart.views.preview.GenericPreviewDialogFragment
import com.library.zomato.ordering.menucart.views.preview.GenericPreviewDialogFragmentData
import com.library.zomato.ordering.newcart.data.UpdateInteractionClickActionData
import com.library.zomato.ordering.newcart.view.O2CartFragment
import com.library.zomato.ordering.nitro.cart.instruction.OpenSpecialInstructionData
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.utils.ZUtil
import com.library.zomato.ordering.views.InputTextBottomSheet
import com.library.zomato.ordering.views.TabularBottomSheet
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheetV2
import com.library.zomato.ordering.views.reviews.bottomsheet.ReviewResolutionBottomSheet
import com.library.zomato.ordering.views.reviews.bottomsheet.ReviewResolutionBottomSheetData
import com.library.zomato.ordering.views.reviews.bottomsheet.ReviewWinbackBottomSheet
import com.library.zomato.ordering.views.reviews.bottomsheet.ReviewWinbackBottomSheetData
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData
import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.android.zcommons.baseClasses.BaseSheet
import com.zomato.android.zcommons.clickAction.ClickActionFlow
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.referralScratchCard.ScratchCardHelper
import com.zomato.android.zcommons.refreshAction.data.CartRefreshPageData
import com.zomato.android.zcommons.sneakpeek.SneakPeekData
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.android.zcommons.utils.AuthHost
import com.zomato.android.zcommons.utils.RatingAlertHelper
import com.zomato.android.zcommons.utils.ActionUtils
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.android.zcommons.zStories.data.OpenStoryClickActionData
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.android.zcommons.zcaller.ZCaller
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.cartkit.genericcartV2.GenericCartActivity
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.Logger2
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.data.CrystalActionApiData
import com.zomato.crystal.data.CrystalActionData
import com.zomato.crystal.data.CrystalDataSource
import com.zomato.crystal.data.ExplorerTimelineStatesHolder
import com.zomato.crystal.data.MaskedNumberApiResponse
import com.zomato.crystal.data.UpdateExplorerTimelineStatesActionData
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.crystal.repository.CrystalRepository
import com.zomato.crystal.util.CrystalTypeToken
import com.zomato.crystal.view.RiderRatingBottomSheet
import com.zomato.dining.sneakpeek.SneakPeakActivity
import com.zomato.library.mediakit.initialise.MediaKit
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAddPhotoData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.MenuGallery
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingAlertAction
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ActionItemListener
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.atomiclib.utils.AlertDialogHelper
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.scratchcard.ScratchCardDetailData
import com.zomato.ui.lib.utils.ImageScaleMapper
import com.zomato.zdatakit.utils.Utils
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import kotlin.jvm.functions.n
import okhttp3.FormBody
import payments.zomato.paymentkit.paymentmethods.model.data.NextPageDataSelectPaymentMethod
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no state of its own and every member is a function, so calls from different screens share
 * nothing except the singletons they reach, such as OrderSDK, RetrofitHelper and EventBus.
 */
object ActionItemResolver {

    /**
     * With a null data nothing is sent and callBack is never invoked. Otherwise
     * ClickActionApiOnTapExecutionHelper runs the request. callBack, data, callbackOption and
     * activity are bundled into ApiCallActionResponseCallback, and the activity is also passed to
     * the helper wrapped in a WeakReference. hasResponseHandler is forwarded unchanged;
     * resolveActionItem sets it when it has a responseHandler waiting for the result.
     */
    fun executeApiCallAction(
        data: ApiCallActionData?,
        callBack: (Any?) -> Unit,
        isFormEncoded: Boolean,
        activity: Activity?,
        callbackOption: Boolean? = null,
        actionCallback: ActionCallback? = null,
        hasResponseHandler: Boolean = false,
    ) {
        if (data != null) {
            ClickActionApiOnTapExecutionHelper.executeApiAction(
                "Zomato",
                data,
                ApiCallActionResponseCallback(callBack, data, callbackOption, activity),
                isFormEncoded,
                WeakReference(activity),
                null,
                actionCallback,
                null,
                hasResponseHandler,
            )
        }
    }

    /**
     * Dismisses the top-most bottom sheet if there is one, otherwise finishes the activity.
     */
    fun dismissSheetOrFinish(activity: Activity?) {
        if (activity != null) {
            // The sheet search runs only on a live activity. A false result from
            // dismissTopBottomSheet leads to finish(), which itself only runs for an
            // AppCompatActivity. False comes back when there is no dismissible sheet, when a sheet
            // blocks dismissal, or when the activity is not an AppCompatActivity.
            if (!activity.isFinishing && !activity.isDestroyed && !dismissTopBottomSheet(activity, null)) {
                (activity as? AppCompatActivity)?.finish()
            }
        }
    }

    /**
     * Walks the fragments from the top and dismisses the first bottom sheet that allows it.
     * Returns true when a sheet consumed the dismissal or the activity is no longer usable.
     */
    fun dismissTopBottomSheet(context: Context, manager: FragmentManager?): Boolean {
        // Only an AppCompatActivity supplies supportFragmentManager here, so any other context
        // ends the search with false. When manager is null the activity's own manager is the
        // starting level; recursive calls pass a child manager instead.
        val activity = context as? AppCompatActivity ?: return false
        val fragmentManager = manager ?: activity.supportFragmentManager
        val fragments = fragmentManager.fragments
        // Walks from the last added fragment to the first, so the most recently added one is tried
        // first. Example: fragments [A plain, B sheet with no children] reach B at i = 1. B's
        // child search finds nothing and B is not blocked, so B is dismissed and true is returned
        // without looking at A.
        for (i in fragments.size - 1 downTo 0) {
            val fragment = fragments[i]
            // Checked on each iteration, because a dismissal deeper in the recursion may have left
            // the activity unusable; reporting true then keeps dismissSheetOrFinish from finishing
            // it.
            if (Utils.isActivityInvalid(activity)) {
                return true
            }
            // A bottom sheet ends the walk at this level whatever happens. Nested sheets inside it
            // get the first chance to close, and only if none closed is the sheet itself
            // considered.
            if (fragment is BottomSheetDialogFragment) {
                val childDismissed = dismissTopBottomSheet(context, fragment.childFragmentManager)
                val blocksDismiss = (fragment as? BaseSheet)?.isDismissBlocked() == true
                if (!childDismissed) {
                    // A sheet that blocks dismissal, or that still holds child fragments which did
                    // not close, is left open and false is returned, so dismissSheetOrFinish
                    // finishes the activity instead.
                    if (blocksDismiss || fragment.childFragmentManager.fragments.size != 0) {
                        return false
                    }
                    // dismissAllowingStateLoss lets the dismissal go through even after the
                    // activity's state has been saved.
                    fragment.dismissAllowingStateLoss()
                }
                return true
            }
            // Plain fragments are never dismissed themselves. Only sheets nested in their child
            // managers are searched, and on no hit the walk moves on to the next lower fragment.
            if (fragment != null && dismissTopBottomSheet(context, fragment.childFragmentManager)) {
                return true
            }
        }
        return false
    }

    /**
     * Sends a form POST to CrystalRepository.performCrystalAction. Query parameters come from
     * getParams plus the version map, and form fields come from the JSON postBody plus
     * postback_params.
     */
    fun executeCrystalApiAction(crystalActionApiData: CrystalActionApiData, actionCallback: ActionCallback?, activity: Activity?) {
        val service = RetrofitHelper.createService(CrystalRepository::class.java, "Zomato")
        // The getParams string is URL-decoded as UTF-8 and then split into query parameters. The
        // version map is merged in afterwards, so its keys replace any same-named keys from
        // getParams.
        val queryMap = NetworkUtils.getQueryMap(URLDecoder.decode(crystalActionApiData.getParams, StandardCharsets.UTF_8.name()))
        queryMap.putAll(NetworkUtils.getVersionMap())
        val builder = FormBody.Builder()
        val postBody = crystalActionApiData.postBody
        // postBody is read as a JSON object of string values. A null body, or one that fails to
        // parse (which is logged), yields no form fields rather than aborting the request.
        val postBodyMap: Map<String, String> = try {
            if (postBody != null) {
                OrderTrackingSDK.getGson().fromJson<Map<String, String>>(postBody, CrystalTypeToken().type)
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            AtomicLibInit.logException(e)
            emptyMap()
        }
        for ((key, value) in postBodyMap) {
            builder.add(key, value)
        }
        // postback_params is added after the body keys as its own field. FormBody keeps
        // duplicates, so a body key with the same name would be sent twice.
        crystalActionApiData.postbackParams?.let { builder.add("postback_params", it) }
        val call = service.performCrystalAction(builder.build(), queryMap)
        // onStarted fires before the call is queued. Completion is handed to
        // CrystalActionApiCallback with the same actionCallback and activity.
        actionCallback?.onStarted()
        call.enqueue(CrystalActionApiCallback(actionCallback, activity))
    }

    /**
     * Opens the url of a DeeplinkActionData, choosing between the for-result path, the
     * extras-bundle path and the plain communicator path.
     */
    fun handleDeeplinkAction(actionData: ActionItemData?, activity: Activity?) {
        if (activity == null) return
        // Does nothing without an activity, or without a DeeplinkActionData that has a non-empty
        // url.
        val deeplinkData = (actionData?.actionData as? DeeplinkActionData)?.takeIf { !it.url.isNullOrEmpty() } ?: return
        val requestCode = deeplinkData.requestCode
        // A request code sends the deeplink through the communicator's for-result path and skips
        // the extras bundle entirely. When the communicator is null, nothing opens.
        if (requestCode != null) {
            OrderSDK.getInstance().communicator?.openDeeplinkForResult(activity, deeplinkData.url, requestCode.toInt())
            return
        }
        val bundle = Bundle()
        // ZUtil copies any extra values from the deeplink data into bundle. An empty bundle means
        // there were none, and the plain communicator path is used.
        ZUtil.addDeeplinkExtras(bundle, actionData.actionData as? DeeplinkActionData)
        if (!bundle.isEmpty) {
            Utils.openDeeplink(activity, deeplinkData.url, bundle)
        } else {
            OrderSDK.getInstance().communicator?.openDeeplink(activity, deeplinkData.url)
        }
    }

    /**
     * Opens either the customization sheet or the restaurant menu for a DishSearchCartDataModel
     * payload; any other payload is ignored.
     */
    fun handleDishSearchAction(actionData: ActionItemData?, activity: Activity?) {
        val model = actionData?.actionData as? DishSearchCartDataModel ?: return
        // The click is tracked before any check, so it is recorded even when no screen opens. A
        // null isCustomizable is tracked and handled as false.
        MenuTrackingImpl.trackDishSearchClick(model.resId, model.itemId, model.isCustomizable ?: false, "dish_search")
        if (model.isCustomizable == true) {
            // Customizable dishes open the customization sheet, which needs a live
            // FragmentActivity; otherwise nothing is shown.
            val fragmentActivity = (activity as? FragmentActivity)?.takeIf { !it.isFinishing && !it.isDestroyed }
            if (fragmentActivity != null) {
                val helperData = CustomizationHelperData(
                    model.itemId ?: "",
                    dishSearchCartDataModel = model,
                    source = "dish_search",
                )
                CustomizationContainerFragment.newInstance(helperData)
                    .show(fragmentActivity.supportFragmentManager, "CustomizationContainerFragment")
            }
        } else if (activity != null) {
            // Non-customizable dishes go straight to the menu page, with resId 0 when the model
            // has none.
            OrderSDK.openMenuPage(model.resId ?: 0, activity, model.getMenuCartBundle(activity, true), "")
        }
    }

    /**
     * Asks CrystalRepository for a masked number for the order and dials it. Failures fall back
     * either to a retry dialog or to dialling the number from the action.
     */
    fun requestMaskedNumber(activity: Activity?, action: MaskCallAction?, actionCallback: ActionCallback?) {
        val orderId = action?.orderId
        val number = action?.number
        // Both the order id and the number are required. Without either, no request is made and
        // actionCallback is not told anything.
        if (orderId == null || number == null) return
        actionCallback?.onStarted()
        val builder = FormBody.Builder()
        // Caller-supplied extra params are added first, and the fixed order_id, phone_str and
        // entity_type fields after them. A null maskCallType is sent as an empty entity_type.
        for ((key, value) in ClickActionApiOnTapExecutionHelper.getPostParamsMap(action.additionalPostParams, "Zomato")) {
            builder.add(key, value)
        }
        builder.add("order_id", orderId)
        builder.add("phone_str", number)
        builder.add("entity_type", action.maskCallType ?: "")
        val service = RetrofitHelper.createService(CrystalRepository::class.java, "Zomato")
        service.getMaskedNumber(NetworkUtils.getVersionMap(), builder.build()).enqueue(object : APICallback<MaskedNumberApiResponse>() {
            override fun onFailureImpl(call: Call<MaskedNumberApiResponse>?, t: Throwable?) {
                // Failure is reported first. A live activity with no network gets a retry dialog
                // whose buttons are handled by MaskCallNoNetworkClickListener. In any other case,
                // including an invalid activity, the number from the action is dialled.
                actionCallback?.onFailure(null, call?.request())
                if (!Utils.isActivityInvalid(activity) && !NetworkUtils.isNetworkAvailable(activity)) {
                    val dialogBuilder = ZCustomDialog.Builder(activity)
                    dialogBuilder.title = ResourceUtils.getString(R.string.otof_no_network_dialog_title)
                    dialogBuilder.positiveButtonText = ResourceUtils.getString(R.string.data_kit_try_again)
                    dialogBuilder.negativeButtonText = ResourceUtils.getString(R.string.cancel)
                    dialogBuilder.dialogClickListener = MaskCallNoNetworkClickListener(activity, action)
                    dialogBuilder.show()
                } else {
                    // Fall back to dialling the unmasked number
                    action.number?.let { callPhone(activity, it) }
                }
            }

            override fun onResponseImpl(call: Call<MaskedNumberApiResponse>?, response: Response<MaskedNumberApiResponse>?) {
                // handled is the result of the inner let. It is null for an unsuccessful response
                // or a null body, and also for a null or empty maskedNumber. In that last case
                // onSuccess has already run, and onFailureImpl then runs as well.
                val handled = response?.takeIf { it.isSuccessful }?.body()?.let { body ->
                    actionCallback?.onSuccess(null)
                    body.maskedNumber?.takeIf { it.isNotEmpty() }?.let { maskedNumber ->
                        callPhone(activity, maskedNumber)
                    }
                }
                // Passing a null Throwable routes unusable responses through the same fallback as
                // a network failure.
                if (handled == null) {
                    onFailureImpl(call, null)
                }
            }
        })
    }

    /**
     * Shares text made of shareData.text and shareData.url, with an image attached when one is
     * available. Nothing happens without a context or a ShareActionData payload.
     */
    fun handleShareAction(context: Context?, actionData: ActionItemData?) {
        if (context == null) return
        val shareData = actionData?.actionData as? ShareActionData ?: return
        // There are two share paths. With an image object, its url is resized and shared. Without
        // one, the text goes out together with shareData.imageUrl.
        if (shareData.image != null) {
            // A null text or url is rendered as an empty string.
            val text = "${shareData.text.orEmpty()}\n${shareData.url.orEmpty()}"
            val image = shareData.image
            val trackingData = shareData.trackingData
            // image is read again into a local, so it is checked again here. An image without a
            // url falls through to sharing the text alone.
            if (image != null && !TextUtils.isEmpty(image.url)) {
                // The height in dp defaults to 100, and the second size is 1.2 times it,
                // truncated: height 100 gives 100 and 120 dp, and height 45 gives 45 and 54. Both
                // values are converted to pixels with the display metrics before being passed to
                // getResizedImageUrl.
                val size = image.height?.toFloat() ?: 100f
                val scaledSize = (1.2f * size).toInt()
                ZUtil.shareImage(
                    context,
                    text,
                    ZUtil.getResizedImageUrl(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, ResourceUtils.getDisplayMetrics()).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaledSize.toFloat(), ResourceUtils.getDisplayMetrics()).toInt(),
                        image.url,
                    ),
                    null,
                    trackingData,
                )
                return
            }
            // Reached only when image is set but has an empty url, so no image is attached.
            ZUtil.shareText(context, text)
        } else {
            // Uses the same joining as the image path: text "Hi" with a null url gives "Hi"
            // followed by a newline. A null shouldSkipImageCrop is passed as false.
            val text = "${shareData.text.orEmpty()}\n${shareData.url.orEmpty()}"
            ZUtil.shareTextWithImageUrl(context, text, shareData.imageUrl, shareData.shouldSkipImageCrop ?: false)
        }
    }

    fun callPhone(activity: Activity?, phone: String) {
        // Only ActivityNotFoundException and RemoteException are caught and logged; any other
        // exception from ZCaller reaches the caller.
        try {
            ZCaller(activity, phone, -1).call(phone)
        } catch (e: ActivityNotFoundException) {
            Logger2.logException(e)
        } catch (e: RemoteException) {
            Logger2.logException(e)
        }
    }

    fun openAppRating(activity: Activity?) {
        // The current version code is stored under app_rating_dismiss_version before the rating
        // screen opens, so the record is written whatever the user then does.
        BasePreferencesManager.putIntValue(CommonsKitInstance.getAppVersionCode(), "app_rating_dismiss_version")
        OrderSDK.getInstance().communicator.rateApp(activity)
    }

    /**
     * responseHandler receives the responses of ApiCallActionData requests. Some branches use
     * context in place of activity, and clickActionFlow decides whether delegateToResolverFlow
     * hands the action off.
     */
    fun resolveActionItem(
        actionData: ActionItemData?,
        activity: Activity?,
        actionCallback: ActionCallback? = null,
        actionItemListener: ActionItemListener? = null,
        responseHandler: n<ActionItemData?, Any?, Unit>? = null,
        context: Context? = null,
        clickActionFlow: ClickActionFlow? = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
    ) {
        // Branches are tried top to bottom and the first match wins, so a payload that is an
        // instance of two listed types takes the earlier branch. A null actionData or payload
        // falls to else. Branches that call delegateToResolverFlow do their own work only when it
        // returns false. It returns true only when clickActionFlow is
        // FLOW_TYPE_ACTION_ITEM_RESOLVER and a context or activity exists.
        when (val itemData = actionData?.actionData) {
            is UpdateInteractionClickActionData -> {
                // Acts only for a cart page whose page data is a delivery CartRefreshPageData. The
                // whole actionData is then handed to the cart fragment found by its tag, and
                // nothing happens if that fragment is not attached.
                itemData.pageConfig?.takeIf { it.pageType == "cart" }?.let { pageConfig ->
                    (pageConfig.pageData as? CartRefreshPageData)?.takeIf { it.serviceType == "delivery" }?.let {
                        val fragmentActivity = activity as? FragmentActivity
                        val cartFragment = fragmentActivity?.supportFragmentManager?.findFragmentByTag("O2CartFragment") as? O2CartFragment
                        cartFragment?.snippetInteraction?.handleClickAction(actionData)
                    }
                }
            }
            is CallAction -> {
                // Without delegation, a null number means no call is placed.
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow)) {
                    itemData.number?.let { number ->
                        callPhone(activity, number)
                    }
                }
            }

            is ResultActionData -> {
                // Builds an intent for this app's details screen in system settings. The package
                // name comes from the activity, and NEW_TASK is set on the intent.
                val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", activity?.packageName, null)
                settingsIntent.data = uri
                // The positive action is resolved only after the settings screen was started, and
                // only on a live activity. The recursive call carries the callbacks but not
                // clickActionFlow, so it runs with the default flow.
                activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    it.startActivity(settingsIntent)
                    resolveActionItem(itemData.positiveAction, activity, actionCallback, actionItemListener, responseHandler, context)
                }
            }

            is AuthActionData -> {
                val successAction = itemData.successAction
                // A logged-in user gets the success action at once. Otherwise, an activity that
                // implements AuthHost runs it after auth, and any other activity drops it. Both
                // paths pass only the activity, so callbacks and flow are not carried over.
                if (ZUtil.isUserLoggedIn()) {
                    resolveActionItem(successAction, activity)
                } else {
                    (activity as? AuthHost)?.requireAuth({ resolveActionItem(successAction, activity) }, null)
                }
            }

            is DeeplinkActionData -> {
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow)) {
                    // When activity is null, one is looked up from context, so deeplinks resolved
                    // from a plain context can still open.
                    handleDeeplinkAction(actionData, activity ?: ImageScaleMapper.getActivityFromContext(context))
                }
            }

            is OpenGenericCartActionData -> {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val serviceType = itemData.params?.serviceType
                    // Null values are filtered out first, which is why the following !! cannot
                    // fail. The resulting map becomes the cart's initial post body.
                    val map = ActionUtils.getPostBodyMap(itemData.cartApiActionData?.postBody, "Zomato").filterValues { it != null }.mapValues { it.value!! }

                    val model = GenericCartInitModel(serviceType, map, null, null, itemData)
                    val intent = GenericCartActivity.newIntent(activity, model, "Zomato")
                    activity.startActivity(intent)
                }
            }

            is ResPhotoGalleryActionData -> {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val bundle = Bundle()
                    bundle.putString("source", "restaurant_page")
                    bundle.putBoolean("fromShowPhotos", false)
                    // The restaurant id is written under both restaurant_id and res_id, with zero
                    // when it is absent.
                    bundle.putInt("restaurant_id", itemData.resId ?: 0)
                    bundle.putString("restaurant_name", itemData.resName ?: "")
                    bundle.putInt("position", itemData.photoPosition ?: 0)
                    bundle.putInt("total_photo_count", itemData.totalPhotoCount ?: 0)
                    bundle.putInt("res_id", itemData.resId ?: 0)

                    // photo_id_array is always present in the bundle; a missing id list becomes an
                    // empty ArrayList.
                    itemData.photosId?.let { bundle.putSerializable("photo_id_array", ArrayList(it)) }
                        ?: bundle.putSerializable("photo_id_array", ArrayList<String>())

                    // The media kit communicator has to be the app's implementation
                    MediaKit.communicator as MediaKitSetup
                    OrderSDK.getInstance().communicator?.openResPhotoGallery(activity, bundle)
                }
            }

            is OpenGenericListingPageAction -> {
                // The liveness checks come after the delegation call, so delegation is attempted
                // even when the activity is null or finishing.
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow) && activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val url = itemData.apiCallActionData?.url
                    val postParams = itemData.apiCallActionData?.postParams
                    val headerData = itemData.headerData
                    val postBody = itemData.apiCallActionData?.postBody
                    val bgColorData = itemData.bgColorData

                    // A null url, post params, header, post body or colour is passed through
                    // unchanged to GenericListingActivity.
                    GenericListingActivity.start(activity, url, postParams, headerData, postBody, bgColorData, "Zomato", itemData.isV18)
                }
            }

            is OpenMenuGalleryActionData -> {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val imageUrls = ArrayList<String?>()
                    val imageTitles = ArrayList<String>()
                    var intendedPosition = 0

                    // A null or empty sectionsList returns from resolveActionItem without opening
                    // anything.
                    val validData = itemData.takeUnless { it.sectionsList.isNullOrEmpty() } ?: return

                    // All sections' images are flattened into one list, and each image gets its
                    // section's title at the same index in imageTitles. intendedPosition is the
                    // count of images before the selected section. For sections of 2 and 3 images
                    // with the second selected, it is 2. If several sections are selected the last
                    // one wins, and if none is, it stays 0.
                    validData.sectionsList?.forEach { section ->
                        val sectionTitle = section.title
                        if (section.isSelected == true) {
                            intendedPosition = imageUrls.size
                        }
                        section.images?.forEach { image ->
                            imageUrls.add(image.url)
                            imageTitles.add(sectionTitle?.text ?: "")
                        }
                    }

                    val menuGalleryIntent = Intent(activity, MenuGallery::class.java)
                    // Urls and titles go out as parallel arrays of equal length, and a null url
                    // stays null in its slot.
                    menuGalleryIntent.putExtra("photos", imageUrls.toTypedArray())
                    menuGalleryIntent.putExtra("position", intendedPosition)
                    menuGalleryIntent.putExtra("type", "menu")
                    menuGalleryIntent.putExtra("title", imageTitles.toTypedArray())
                    activity.startActivity(menuGalleryIntent)
                }
            }

            is RestaurantAddPhotoData -> {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val bundle = Bundle()
                    // A missing restaurant id is sent as -1, and a null name is stored as a null
                    // string extra.
                    bundle.putInt("res_id", itemData.restaurantId ?: -1)
                    bundle.putString("res_name", itemData.restaurantName)
                    bundle.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)

                    val intent = Intent(activity, SelectMediaActivity::class.java)
                    intent.putExtras(bundle)

                    // The chosen media comes back to this activity's onActivityResult with request
                    // code 2331.
                    activity.startActivityForResult(intent, 2331)
                }
            }

            is ShareActionData -> {
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow)) {
                    // The activity, not the context argument, is passed as the share context, so a
                    // null activity shares nothing.
                    handleShareAction(activity, actionData)
                }
            }

            is GenericBottomSheetData -> {
                // Inside, actionType rather than the payload type picks the sheet. The review
                // sheets show only if the payload is also of their data type; otherwise nothing is
                // shown, and the generic sheet is not used instead. Each sheet is added with a
                // fixed tag.
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow)) {
                    (activity as? FragmentActivity)?.takeIf { !Utils.isActivityInvalid(it) }?.also { fragmentActivity ->
                        when (actionData?.actionType) {
                            "open_rider_rating_bottomsheet" -> {
                                RiderRatingBottomSheet.newInstance(itemData).show(fragmentActivity.supportFragmentManager, "RiderRatingBottomSheet")
                            }
                            "open_review_resolution_bottom_sheet" -> {
                                (itemData as? ReviewResolutionBottomSheetData)?.let { data ->
                                    ReviewResolutionBottomSheet.newInstance(data).show(fragmentActivity.supportFragmentManager, "ReviewResolutionBottomSheet")
                                }
                            }
                            "open_review_winback_bottom_sheet" -> {
                                (itemData as? ReviewWinbackBottomSheetData)?.let { data ->
                                    ReviewWinbackBottomSheet.newInstance(data).show(fragmentActivity.supportFragmentManager, "ReviewWinbackBottomSheet")
                                }
                            }
                            else -> {
                                GenericBottomSheetV2.newInstance(itemData).show(fragmentActivity.supportFragmentManager, "GenericBottomSheetV2")
                            }
                        }
                    }
                }
            }

            is TabularBottomSheetData -> {
                val fragmentActivity = activity as? FragmentActivity
                // Like the other sheet branches, this one needs a live FragmentActivity; otherwise
                // the action is dropped without any callback.
                if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                    TabularBottomSheet
                        .newInstance(itemData)
                        .show(fragmentActivity.supportFragmentManager, "TabularBottomSheet")
                }
            }

            is InputBottomSheetData -> {
                val fragmentActivity = activity as? FragmentActivity
                if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                    val sheet = InputTextBottomSheet()
                    val bundle = Bundle()
                    // The payload travels as a Serializable fragment argument, which the framework
                    // restores if the sheet is recreated.
                    bundle.putSerializable("model_data", itemData)
                    sheet.arguments = bundle
                    sheet.show(fragmentActivity.supportFragmentManager, "InputTextBottomSheet")
                }
            }

            is OpenStoryClickActionData -> {
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow) && activity != null) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val piggybackList = ArrayList<ZStoryPiggybackData>()
                        // Only the first story collection, or null when there is none, goes into
                        // the single piggyback entry at index 0, together with the post body and
                        // the whole payload.
                        val firstCollection = itemData.data?.storyCollections?.let { ListUtils2.getOrNull(0, it) }
                        piggybackList.add(ZStoryPiggybackData(0, null, itemData.postBody, null, firstCollection, itemData))
                        val wrapper = ZStoriesPiggybackWrapper(piggybackList, orientation = itemData.orientation)
                        ZStoriesActivity.start(activity, wrapper, "Zomato")
                    }
                }
            }
            is CrystalActionApiData -> {
                // Runs the request without consulting delegateToResolverFlow or checking the
                // activity state.
                executeCrystalApiAction(itemData, actionCallback, activity)
            }

            is ApiCallActionData -> {
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow)) {
                    // Any requestEncodingType other than application/json, including null, selects
                    // form encoding. The response is forwarded to responseHandler together with
                    // the original actionData, and hasResponseHandler tells the helper whether
                    // such a handler exists.
                    executeApiCallAction(
                        itemData,
                        { response: Any? -> responseHandler?.invoke(actionData, response) },
                        itemData.requestEncodingType != "application/json",
                        activity,
                        actionCallback = actionCallback,
                        hasResponseHandler = responseHandler != null,
                    )
                }
            }

            is OpenGenericListingPageAction -> {
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow)) {
                    r.a?.openGenericListingPageAction(activity, itemData)
                }
            }

            is ScratchCardDetailData -> {
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow) && activity != null) {
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        // The whole actionData, not just the payload, is passed to
                        // ScratchCardHelper.
                        ScratchCardHelper.showScratchCard(activity, actionData, "Crystal", "Zomato", null)
                    }
                }
            }

            is SneakPeekData -> {
                // Only the context argument is used as the host. With a null context, or one that
                // is not an Activity, nothing opens even if activity is set.
                val hostActivity = context as? Activity
                if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                    val initModel = SneakPeakActivity.InitModel(itemData)
                    val intent = Intent(hostActivity, SneakPeakActivity::class.java)
                    intent.putExtra("init_model", initModel)
                    intent.putExtra("KeyCommonsTag", "Zomato")
                    hostActivity.startActivity(intent)
                }
            }
            is MaskCallAction -> {
                // No ActionCallback is passed, so the caller's actionCallback hears nothing about
                // the masked-number request.
                requestMaskedNumber(activity, itemData, null)
            }
            is RatingAlertAction -> {
                // Runs only when r.a?.shouldShowRatingAlert(context) is true; a null r.a counts as
                // false.
                if (r.a?.shouldShowRatingAlert(context) == true) {
                    // alertData is the payload cast to AlertData, and null if it is not one. When
                    // present, its image is replaced by a 135 by 135 one that keeps only the url.
                    // Its title, subtitle and button styles are overwritten in place on the
                    // payload object itself.
                    val alertData = (actionData?.actionData as? AlertData)?.apply {
                        image = ImageData(
                            url = image?.url ?: "",
                            height = 135,
                            width = 135,
                        )
                        title?.font = TextSizeData("bold", "500")
                        subtitle1?.font = TextSizeData("medium", "300")
                        positiveAction?.size = "medium"
                        negativeAction?.color = ColorData("grey", "400")
                        negativeAction?.size = "medium"
                    }
                    // Buttons in the alert are resolved recursively with only the activity. The
                    // context is preferred as the dialog host.
                    RatingAlertHelper.show(alertData, context ?: activity, { clickedAction: ActionItemData? -> resolveActionItem(clickedAction, activity) })
                }
            }

            is AlertData -> {
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow)) {
                    // Button actions re-enter resolveActionItem with only the activity, so nested
                    // actions use the default flow and get no callbacks.
                    AlertDialogHelper.showAlert(
                        itemData,
                        activity,
                        { clickedAction: ActionItemData? -> resolveActionItem(clickedAction, activity) },
                    )
                }
            }

            is VideoViewerData -> {
                val videoData = FullScreenVideoPlayer1Data().apply {
                    parentData = ImageTextSnippetDataType20(videoData = itemData.videoData)
                    // A missing aspect ratio defaults to 0.5625. The video data object is built
                    // even when there is no activity to start the player.
                    originalAspectRatio = itemData.videoData?.aspectRatio ?: 0.5625f
                    from = itemData.videoData
                }

                if (activity != null) {
                    // The top and bottom bars show only when the config has orientation 1 and
                    // forceFullScreen 1; a missing config means false. A missing startVideoTime
                    // leaves the start position null.
                    val pageData = FullScreenVideoPlayer1PageData(
                        videoDataList = listOf(videoData),
                        isLoop = false,
                        isShowTopBottomBar = itemData.videoData
                            ?.fullScreenVideoConfig?.let { config ->
                                config.orientation == 1 && config.forceFullScreen == 1
                            } ?: false,
                        startDurationMillis = itemData.videoData
                            ?.fullScreenVideoConfig?.startVideoTime?.toLong(),
                    )

                    FullScreenVideoPlayer1Activity.start(activity, pageData)
                }
            }

            is CrystalActionData -> {
                if (!delegateToResolverFlow(context, activity, actionData, actionCallback, actionItemListener, clickActionFlow)) {
                    // The whole actionData, not just the payload, is posted under
                    // CrystalDataSource; whatever is subscribed on EventBus handles it.
                    EventBus.post(BusEvent(CrystalDataSource, actionData))
                }
            }

            is UpdateExplorerTimelineStatesActionData -> {
                // Unlike the branch above, only the payload is posted, and delegation is not
                // checked.
                EventBus.post(BusEvent(ExplorerTimelineStatesHolder, itemData))
            }

            is DishSearchCartDataModel -> {
                handleDishSearchAction(actionData, activity)
            }
            is OpenSpecialInstructionsSheetData -> {
                val fragmentActivity = activity as? FragmentActivity
                if (fragmentActivity != null && !fragmentActivity.isFinishing && !fragmentActivity.isDestroyed) {
                    // Max length defaults to 100 characters, and missing header and placeholder
                    // texts become empty strings. No default text or request code is set.
                    val openSpecialInstructionData =
                        OpenSpecialInstructionData(
                            headerTitleText = itemData.headerData?.text.orEmpty(),
                            placeholderText = itemData.placeholderTextData?.text.orEmpty(),
                            bottomText = itemData.bottomText?.text,
                            defaultText = null,
                            maxTextLength = itemData.maxTextLength ?: 100,
                            requestCode = null,
                            postbackParams = itemData.postbackParams,
                        )
                    SpecialInstructionsBottomSheet.newInstance(openSpecialInstructionData)
                        .show(fragmentActivity.supportFragmentManager, "SpecialInstructionsBottomSheet")
                }
            }

            is NextPageDataSelectPaymentMethod -> {
                // The activity comes from context via ViewUtils2, not from the activity argument.
                // Nothing opens when the amount is null.
                val paymentActivity = ViewUtils2.getActivity(context)
                if (itemData.amount != null &&
                    paymentActivity != null && !paymentActivity.isFinishing && !paymentActivity.isDestroyed
                ) {
                    val intent = Intent(paymentActivity, PostOrderPaymentActivity::class.java)
                    intent.putExtra("extra_data", itemData)
                    // The cast selects the Serializable overload of putExtra, so a null can be
                    // stored for action_type without an ambiguous call.
                    intent.putExtra("action_type", null as Serializable?)
                    // The payment result returns to that activity's onActivityResult with request
                    // code 4444.
                    paymentActivity.startActivityForResult(intent, 4444)
                }
            }

            is ImagePreviewActionData -> {
                (activity as? FragmentActivity)?.takeIf { !it.isFinishing && !it.isDestroyed }?.apply {
                    // Only the image data from the payload goes into the preview dialog.
                    GenericPreviewDialogFragment.newInstance(
                        GenericPreviewDialogFragmentData(itemData.imageData),
                    ).show(supportFragmentManager, "GenericPreviewDialogFragment")
                }
            }

            else -> {
                // Unmatched payloads go to r.a.continueViewActionExecution, with context preferred
                // over activity when context is an Activity. In the resolver flow the activity
                // state is not checked; in any other flow the activity must be alive. A null
                // actionData does nothing in either case.
                if (clickActionFlow == FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) {
                    if (actionData != null) {
                        ((context as? Activity) ?: activity)?.let { resolverActivity ->
                            r.a?.continueViewActionExecution(resolverActivity, actionData, actionCallback, actionItemListener, true)
                        }
                    }
                } else {
                    ((context as? Activity) ?: activity)?.let { fallbackActivity ->
                        if (!fallbackActivity.isFinishing && !fallbackActivity.isDestroyed && actionData != null) {
                            r.a?.continueViewActionExecution(fallbackActivity, actionData, actionCallback, actionItemListener, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Hands the action over to the action item resolver when that flow is requested.
     * @return true if the action was handed over, else false
     */
    fun delegateToResolverFlow(
        context: Context?,
        activity: Activity?,
        actionData: ActionItemData?,
        actionCallback: ActionCallback?,
        actionItemListener: ActionItemListener?,
        clickActionFlow: ClickActionFlow?,
    ): Boolean {
        // The result depends only on the flow type and on having a context or activity, not on
        // whether r.a is set. The context is preferred over the activity as the target.
        if (clickActionFlow == FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) {
            val delegateContext = context ?: activity
            if (delegateContext != null) {
                r.a?.continueViewActionExecution(delegateContext, actionData, actionCallback, actionItemListener, true)
                return true
            }
        }
        return false
    }

    fun resolveActionItemForFlow(
        actionData: ActionItemData?,
        activity: Activity?,
        actionCallback: ActionCallback? = null,
        actionItemListener: ActionItemListener? = null,
        responseHandler: n<ActionItemData?, Any?, Unit>? = null,
        context: Context? = null,
        clickActionFlow: ClickActionFlow? = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
    ) {
        // Fills the gaps before dispatch: a missing activity is looked up from context, and a
        // missing context becomes the activity. Example: a call with only a context that wraps an
        // activity gives resolveActionItem both.
        resolveActionItem(
            actionData,
            activity ?: ImageScaleMapper.getActivityFromContext(context),
            actionCallback,
            actionItemListener,
            responseHandler,
            context ?: activity,
            clickActionFlow,
        )
    }
}
