/*
 * Routes a view click to one of thirty behaviours chosen by the integer kind: kinds 0 to 28 each
 * have a branch, and any other value, negative included, falls to the final feed-snippet branch.
 * Each branch casts target and payload to the types it expects, then forwards the click to a view
 * holder, fragment, activity, presenter, helper or view model. Many branches also play haptic
 * feedback or a scale animation, or record click tracking. The listener holds no state beyond its
 * three constructor values, so every click on the same instance takes the same branch. A kind
 * paired with the wrong target or payload types throws ClassCastException when clicked, not when
 * the listener is built.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.Manifest
import android.app.Dialog
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.android.locationkit.data.LocationSearchViewData
import com.zomato.android.locationkit.utils.LocationKitUtils
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData
import com.zomato.android.zcommons.sneakpeek.CustomTagData
import com.zomato.chatsdk.chatuikit.data.ActionableButtonWithSubtitle
import com.zomato.chatsdk.chatuikit.data.ChatSnippetData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.snippets.ClosingBannerViewType1
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.chatsdk.utils.PermissionUtils
import com.zomato.chatsdk.views.ErrorStateBannerView
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.snippets.viewholder.FeedbackRateView
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.experiences.BottomContainer
import com.zomato.dining.experiences.ExperiencePageFragment
import com.zomato.dining.experiences.TopContainer
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.dining.utils.Base360Activity
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.rewards.HCRewardState1Data
import com.zomato.gamification.handcricket.rewards.HCRewardState2Data
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.gamification.handcricket.room.HCRoomState
import com.zomato.library.locations.LocationSettingsActionData
import com.zomato.library.locations.address.v2.views.AddressLocationHelper
import com.zomato.library.locations.address.v2.views.AddressView
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.mediakit.reviews.writereview.WriteReviewPresenter
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantEventItemRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RatingViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResEventItemVH
import com.zomato.restaurantkit.newRestaurant.viewmodel.RestaurantViewModel
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType11Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType11ViewHolder
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType3
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem
import com.zomato.ui.lib.utils.ViewScaleAnimator
import com.zomato.zdatakit.utils.Utils
import io.valnetra.c_2
import java.lang.reflect.Type

/**
 * Click listener shared by several views: [kind] selects the action, [target] and [payload] carry its arguments.
 */
class MultiActionClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The view argument is the clicked view, which only some branches use, for haptic feedback or
     * animation. Plain casts to non-null types throw on a null target or payload. Casts to
     * nullable types, such as HeaderData? or ImageData?, let null pass through to the callee.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Only validates the listener's arguments; no action is taken.
                target as ChatViewHolder
                payload as ChatSnippetData
            }
            1 -> {
                val actionButtonWithSubtitle = target as ActionableButtonWithSubtitle
                val closingBannerViewType1 = payload as ClosingBannerViewType1
                // The banner listener is called only when the button data carries an action button
                // and the banner has a listener; otherwise the click is ignored.
                actionButtonWithSubtitle.actionButton?.let {
                    closingBannerViewType1.listener?.onActionButtonClicked(it)
                }
            }
            2 -> {
                val imageBubbleSnippet =  target as ImageBubbleSnippet
                val imageBubbleData = payload as ImageBubbleDataInterface
                // When downloadable data exists, shouldDownload is set before downloadImageBubble
                // runs, so the download call sees the request. The interaction is told about the
                // click whether or not a download started.
                imageBubbleSnippet.downloadableBubbleData?.let {
                    it.shouldDownload = true
                    imageBubbleSnippet.downloadImageBubble(it)
                }
                imageBubbleSnippet.interaction?.onImageBubbleClicked(imageBubbleData)
            }
            3 -> {
                val dialog = target as Dialog
                val interaction = payload as PermissionUtils.Interaction
                // The dialog is dismissed first, so onDismissed runs with the dialog already gone.
                dialog.dismiss()
                interaction.onDismissed()
            }
            4 -> {
                val interaction = target as ErrorStateBannerView.Interaction
                // retryData is read from the banner payload at click time, so the retry uses the
                // banner's current state rather than its state when the listener was created.
                interaction.onRetry((payload as ErrorStateBannerView).retryData)
            }
            5 -> {
                val crystalFragment = target as CrystalFragmentV3
                // This is a nullable cast, so a null payload reaches showHeader as null.
                crystalFragment.showHeader(payload as HeaderData?)
            }
            6 -> {
                val feedbackRateView = target as FeedbackRateView
                val feedbackRateItemData= payload as FeedbackRateItem
                val scaleAnimator = ViewScaleAnimator(null)
                // The click scale animation plays on the clicked view before the tapped item is
                // bound into the feedback view.
                scaleAnimator.animateClick(view, 0.85f, 0.1f, 0.05f)
                feedbackRateView.bindRateItem(feedbackRateItemData)
            }
            7 -> {
                val iconData = target as IconData
                val activity = payload as Dining360Activity
                // Tracking runs only when c_2.g and its tracker are non-null, but the click action
                // is handled even when tracking is skipped.
                c_2.g?.getTracker()?.trackClick(iconData)
                activity.viewModel?.handleDining360ClickActions(iconData.clickAction, null)
            }
            8 -> {
                val fragment = target as ExperiencePageFragment
                val bottomContainer = payload as BottomContainer
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // The button's action is handled before the click is tracked. Safe calls let a
                // null button pass null to both.
                ExperiencePageFragment.handleClickAction(bottomContainer.button?.clickAction, fragment.activity)
                c_2.g?.getTracker()?.trackClick(bottomContainer.button)
            }
            9 -> {
                val fragment = target as ExperiencePageFragment
                // fragment.activity is null when the fragment is not attached, and that null is
                // passed on with the info container's action.
                ExperiencePageFragment.handleClickAction((payload as TopContainer).infoContainer.clickAction, fragment.activity)
            }
            // A null ImageData payload is handed to handleTitleIconClick as null.
            10 -> {
                (target as DiningMapsFragment).handleTitleIconClick(payload as ImageData?)
            }
            11 -> {
                val fragment = payload as DiningMapsFragment
                val iconData = target as IconData
                c_2.g?.getTracker()?.trackClick(iconData)
                // onCurrentLocationClicked always runs first; what follows depends on whether a
                // current location is known.
                fragment.onCurrentLocationClicked()
                // With a known location, the prompt view is hidden and the camera moves to the
                // last location at zoom 15. The move is skipped when the camera already targets a
                // point with the same latitude and longitude.
                if (LocationKitUtils.hasCurrentLocation()) {
                    fragment.locationPromptView?.visibility = View.GONE
                    val latLng = LatLng(
                        LocationKitUtils.getInstance().lastLocation.latitude,
                        LocationKitUtils.getInstance().lastLocation.longitude
                    )
                    // LatLng compares by value, so this inequality checks coordinates rather than
                    // object identity. A null map makes the left side null, which never equals
                    // latLng, so moveCameraTo is still called.
                    if (fragment.googleMap?.cameraPosition?.target != latLng) {
                        fragment.moveCameraTo(latLng, 15f)
                    }
                } else {
                    // Without a known location, the icon's click action goes to the map view model
                    // with the fragment's activity. Nothing happens if the action or the view
                    // model is null.
                    iconData.clickAction?.let { clickAction ->
                        fragment.viewModel?.handleMapClickActions(clickAction, fragment.activity)
                    }
                }
            }
            12 -> {
                val diningSearchV14Fragment = target as DiningSearchV14Fragment
                // The search bar's action type picks the path. A null type submits a plain search.
                // Open-search action data submits with that action item. Any other action data
                // goes to the view model's handleSearchClick.
                val consumed = diningSearchV14Fragment.searchBar?.actionItemData?.actionType
                if (consumed == null) {
                    // The payload is the query text, and a null string is accepted.
                    diningSearchV14Fragment.submitSearch(
                        null,
                        diningSearchV14Fragment.searchBar?.trackingDataList,
                        payload as String?,
                        diningSearchV14Fragment.searchViewModel.getEnableAutoCompleteFlag()
                    )
                } else {
                    // Here the action type is set, but only OpenSearchClickActionData leads to a
                    // direct submit.
                    if (diningSearchV14Fragment.searchBar?.actionItemData?.actionData is OpenSearchClickActionData) {
                        val actionItem = diningSearchV14Fragment.searchBar?.actionItemData
                        diningSearchV14Fragment.submitSearch(
                            actionItem,
                            diningSearchV14Fragment.searchBar?.trackingDataList,
                            payload as String?,
                            diningSearchV14Fragment.searchViewModel.getEnableAutoCompleteFlag()
                        )
                    } else {
                        val viewModel = diningSearchV14Fragment.searchViewModel
                        viewModel.handleSearchClick(diningSearchV14Fragment.searchBar?.actionItemData)
                    }
                }
            }

            13 -> {
                val fragment = target as TrBookingFragment
                val data = payload as BottomContainerData
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                data.let {
                    // The primary click action is handled first, then each secondary action in
                    // list order. A null buttonData skips both.
                    fragment.handleClickAction(it.buttonData?.clickAction)
                    it.buttonData?.secondaryClickActions?.forEach { action ->
                        fragment.handleClickAction(action)
                    }
                }
                // Tracking comes after all actions and still runs with null when buttonData is
                // null.
                c_2.g?.getTracker()?.trackClick(data.buttonData)
            }

            14 -> {
                val activity = payload as Base360Activity
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // This is a nullable cast: a null tag is still tracked and still triggers
                // handleClickActions, with a null action.
                val customTagData = target as CustomTagData?
                c_2.g?.getTracker()?.trackClick(customTagData)
                activity.handleClickActions(customTagData?.clickAction)
            }
            15 -> {
                val fragment = target as ZPayDiningStatusFragment
                // The presenter is first told about the container button, then handles that
                // button's click action. Both receive null when the payload or its button is null,
                // and nothing runs when the presenter is null.
                val payload1 = payload as ZPayDiningStatusPageBottomContainer?
                fragment.presenter?.onContainerButton(payload1?.button)
                fragment.presenter?.handleClickAction(payload1?.button?.clickAction, null)
            }

            16 -> {
                val fragment = target as ZomatoPayV3CartFragment
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                fragment.binding.apply {
                    // Commas are stripped, so "1,250" becomes "1250" for both the comparison and
                    // the inputText sent below. If editText is missing, toString on the null text
                    // yields the string "null".
                    val text = input.zTextInputField?.editText?.text.toString().replace(",", "")
                    val title =
                        fragment.cartViewModel.inputLiveData.value?.middleContainer?.inputData?.titleData?.text
                    // When the cleaned input equals the title text, the bottom container's action
                    // is handled. Otherwise the payload button's action is sent with the cleaned
                    // text, and that button is tracked.
                    if (title.toString() == text) {
                        fragment.cartViewModel.handleAction(
                            fragment.cartViewModel.inputLiveData.value?.bottomContainer?.bottomClickAction
                        )
                    } else {
                        val buttonData = payload as ButtonData?
                        fragment.cartViewModel.handleAction(buttonData?.clickAction, inputText = text)
                        c_2.g?.getTracker()?.trackClick(buttonData)
                    }
                }
            }
            // The tooltip's second bottom image supplies the action; a missing image passes a null
            // action.
            17 -> (target as HCGamePlayFragment).handleClickAction((payload as TooltipDataType3).bottomImage2Data?.clickAction)
            18 -> {
                // The activity is read only while the fragment is added. The image action is
                // handled only when that activity exists and is neither finishing nor destroyed,
                // but the tap is tracked in every case.
                val fragment = (target as HCRewardsFragment).takeIf { it.isAdded }?.activity
                val state1Data = payload as HCRewardState1Data
                if (fragment != null && !fragment.isFinishing && !fragment.isDestroyed) {
                    (target as HCRewardsFragment).handleImageClick(state1Data.image?.clickAction)
                }
                UiKitTracker.trackTap(state1Data.image, "tap", null, null, null)
            }
            19 -> {
                // This uses the same activity guard as kind 18, applied to the center image of the
                // second reward state.
                val fragment = (target as HCRewardsFragment).takeIf { it.isAdded }?.activity
                val state2Data = payload as HCRewardState2Data
                if (fragment != null && !fragment.isFinishing && !fragment.isDestroyed) {
                    (target as HCRewardsFragment).handleImageClick(state2Data.centerImage?.clickAction)
                }
                UiKitTracker.trackTap(state2Data.centerImage, "tap", null, null, null)
            }
            // A missing center container or code container gives handleCodeClick a null action.
            20 -> (target as HCRoomFragment).handleCodeClick((payload as HCRoomState).centerContainer?.codeContainer?.clickAction)
            // Nothing is called when the address view has no callback.
            21 -> (target as AddressView).callback?.onChangeButtonClicked(payload as ButtonData?)
            22 -> {
                val helper = target as AddressLocationHelper
                val locationData = payload as LocationSearchViewData
                // The selection is forwarded only when the helper has a listener.
                helper.listener?.onLocationSelected(locationData)
            }
            23 -> {
                val fragment = target as LocationCorrectionPromptFragment
                // With a null model, handleSecondaryButton receives null.
                val data = payload as LocationCorrectionPromptFragment.LocationCorrectionPromptInitModel?
                fragment.handleSecondaryButton(data?.secondaryButton)
            }
            24 -> {
                val tempFragment = (target as UpdateLocationPromptFragment)
                // This block needs a context, so a fragment without one skips tracking and button
                // handling. The dismiss after the block still runs.
                tempFragment.context?.let { context ->
                    val data = payload as UpdateLocationPromptFragment.LocationPromptInitModel?
                    val trackableButton = (data?.primaryButton as? TrackingDataProvider)
                        ?.takeIf { it.trackingDataList != null }
                    if (trackableButton != null) {
                        UpdateLocationPromptFragment.trackButtonTap(trackableButton, "tap")
                    } else {
                        ZConsumerTracker.trackEvent(1, ObjectUtils.safeString(data?.type))
                    }

                    // handled records whether the primary button was served here. If it stays
                    // false, the callback receives the click action and the prompt is dismissed.
                    var handled = false
                    // The labelled run lets a served deeplink skip the location-settings check
                    // below.
                    run deeplinkHandled@{
                        (data?.primaryButton?.clickAction?.actionData as? DeeplinkActionData)?.url?.apply {
                            // A blank URL returns only from apply, so control falls through to the
                            // action-type check with handled still false.
                            if (isBlank()) {
                                return@apply
                            }
                            handled = true
                            Utils.openDeeplink(context, this, null)
                            return@deeplinkHandled
                        }
                        // The action type string, or an empty string when it is missing, is
                        // resolved to a Type, and only LocationSettingsActionData is acted on
                        // here.
                        val actionType: Type? = c_2.g?.resolveType(
                            data?.primaryButton?.clickAction?.actionType ?: "", null
                        )
                        if (actionType != null && actionType == LocationSettingsActionData::class.java) {
                            tempFragment.activity?.let {
                                // Without location permission, fine location is requested with
                                // request code 3; with it, the location is fetched. In both cases
                                // handled becomes true, but only when the fragment has an
                                // activity.
                                if (!LocationKitUtils.isLocationPermissionGranted()) {
                                    ActivityCompat.requestPermissions(
                                        it,
                                        arrayOf(
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ),
                                        3
                                    )
                                } else {
                                    LocationKitUtils.getInstance().fetchLocation(it, false)
                                }
                                handled = true
                            }
                        }
                    }

                    if (!handled) {
                        tempFragment.callback?.onPromptResult(data?.primaryButton?.clickAction)
                        tempFragment.dismiss()
                    }

                }
                (target as UpdateLocationPromptFragment).dismiss()
            }
            // A null positiveAction gives the action handler a null click action.
            25 -> {
                (target as WriteReviewPresenter).actionHandler.performAction((payload as AlertData).positiveAction?.clickAction)
            }
            26 -> {
                val rendererData = target as RestaurantEventItemRendererData
                val viewHolder = payload as ResEventItemVH
                val data = rendererData.restaurantEventItemData
                // Only deeplink action data is used; any other action type, or a missing URL or
                // listener, leaves the click unhandled.
                val action = data?.clickAction?.actionData as? DeeplinkActionData

                action?.url?.let {
                    viewHolder.listener?.onUrlClicked(it)
                }
            }

            // The payload must be non-null ActionItemData, and the listener is called directly,
            // with no null check on it.
            27 -> {
                (target as RatingViewHolder).listener.onRatingInfoClicked(payload as ActionItemData)
            }

            28 -> {
                // When a callback is present, it receives the view model's snapshot as of the
                // moment of the click. A null callback makes this branch do nothing.
                val viewModel = target as RestaurantViewModel
                (payload as RestaurantViewModel.Callback?)?.onResult(
                    viewModel.currentSnapshot()
                )
            }

            else -> {
                // This branch runs for every kind not matched above, so those kinds must pair feed
                // snippet data with its view holder.
                val t = target as FeedSnippetType11Data
                val viewHolder = payload as FeedSnippetType11ViewHolder


                t.buttonData?.let {
                    // A missing click action returns from onClick at once. Nothing follows this
                    // step, so only the listener call is skipped.
                    val clickAction = it.clickAction ?: return

                    // The view holder's sourceId is read at click time.
                    viewHolder.listener?.onFeedType11Clicked(
                        clickAction,
                        viewHolder.sourceId
                    )
                }
            }
        }
    }
}
