/*
 * Routes one View.OnClickListener to one of twenty-nine numbered handlers (0–28) or a fallback,
 * chosen by the actionType fixed at construction. Each branch casts owner and payload to the
 * concrete types it expects, then forwards the click to a listener, presenter, view model,
 * fragment or activity. Some branches record a tracking event before they forward. The three
 * constructor values are read-only, so an instance runs the same branch on every click. Callers
 * must pair each actionType with matching objects, because a mismatched object makes a cast throw
 * ClassCastException, and a null where a non-null cast is used throws NullPointerException.
 */
package com.application.zomato.newRestaurant.view

import android.view.View
import androidx.appcompat.app.AlertDialog as g_2
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.R
import com.application.zomato.activities.ClickActionListener
import com.application.zomato.app.orderkit.DispatchRunnable
import com.application.zomato.gold.GoldFullPageInitModel
import com.application.zomato.notification.NotificationSettingsFragment
import com.application.zomato.red.screens.cancelmembership.GoldRefundSuccessActivity
import com.application.zomato.red.screens.faq.GoldFAQActivity
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer
import com.application.zomato.red.thankyoupage.viewholders.GoldThankYouViewHolder
import com.application.zomato.subscription.view.SubscriptionFragment
import com.application.zomato.zpl.ZPLFragment
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery.CartDeliveryInstructionSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.printIntroduction.FeatureData
import com.calvizo.calvizoCommonsKit.ui.snippets.printIntroduction.PrintIntroductionSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2ViewHolder
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput.PromoInputData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput.PromoInputSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typefooter.FooterSnippet
import com.clevertap.android.sdk.inbox.e_2
import com.google.android.exoplayer2.ExoPlayer
import com.daldelia.quickdelivery.base.action.ActionManager
import com.daldelia.quickdelivery.ui.screens.cart.utils.CartMetaUtils
import com.daldelia.quickdelivery.ui.screens.cart.views.CartFragment
import com.daldelia.quickdelivery.ui.screens.orderdetails.OrderDetailsFragment
import com.daldelia.quickdelivery.ui.widgets.BType115Meta
import com.library.zomato.ordering.data.CartOfferAvailableStripData
import com.library.zomato.ordering.data.TopSnippetBottomContainerData
import com.library.zomato.ordering.deprecated.billInfo.BillInfoViewHolder
import com.library.zomato.ordering.deprecated.billInfo.BillItemData
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.DineCheckoutBillItemSnippet
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.ToolTipConfigData
import com.library.zomato.ordering.gold.GoldFullPageFragment
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LBBottomHeaderData
import com.library.zomato.ordering.leaderboard.repo.LBTopHeaderData
import com.library.zomato.ordering.menucart.rv.MenuCartRightButtonHolder
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupTemplate1Data
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.ItemsCardViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationGroupViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCustomisationHeaderViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.OfferStripViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartHeaderViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryBillHelper
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.loginless.UserLoggedInAction
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.atom.ZSwitch
import com.zomato.ui.atomiclib.uitracking.TrackableActionButton
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import io.valnetra.c_2

/**
 * Click listener shared by several screens; [actionType] selects the handler,
 * [owner] and [payload] are the objects that handler works on.
 */
class MultiActionClickListener(val actionType: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * Only cases 2 and 23 read v; every other branch ignores which view was clicked and works only
     * from owner and payload.
     */
    override fun onClick(v: View?) {
        // Any actionType outside 0–28, including negatives, reaches the else branch, which treats
        // owner and payload as cart header objects.
        when (actionType) {
            0 -> {
                val resMenuCartActivity = payload as LegendsResMenuCartActivity
                // payload must be a non-null activity, but owner may be null; a null owner,
                // button, or clickAction ends the branch silently through the safe-call chain.
                val containerData = owner as TopSnippetBottomContainerData?
                containerData?.buttonData?.clickAction?.let { clickAction ->
                    resMenuCartActivity.handleActionItem(clickAction)
                }
            }
            1 -> {
                val mediaSnippetType1VideoView = owner as MediaSnippetType1VideoView
                // The activity is reached through payload here, while the video view comes from
                // owner, the reverse of the pairing in case 0.
                val resCartActivityPointer = payload as ResMenuCartActivity
                // Ignore the click while the player exists but is not playing
                if (mediaSnippetType1VideoView.videoVM?.playable?.isPlaying() != false) {
                    // 8 is View.GONE, so a hidden snippet is shown, while VISIBLE or INVISIBLE
                    // leads to hiding it, making each accepted click a toggle.
                    if (resCartActivityPointer.binding?.videoSnippetView?.visibility == 8) {
                        resCartActivityPointer.showVideoSnippet()
                    } else {
                        resCartActivityPointer.hideVideoSnippet()
                    }
                }
            }
            2 -> {
                val notificationSettingsFragment = owner as NotificationSettingsFragment
                val zSwitch = payload as ZSwitch
                // The type check is made on the clicked view, but the checked state is read from
                // payload, not from v.
                if (v is ZSwitch) {
                    // A null presenter drops the switch change without error.
                    val presenter = notificationSettingsFragment.presenter
                    presenter?.onSwitchChanged(zSwitch.isChecked)
                }
            }
            3 -> {
                val goldRefundSuccessActivity = owner as GoldRefundSuccessActivity
                val actionItemData = payload as ActionItemData
                goldRefundSuccessActivity.onActionItemClicked(actionItemData)
            }
            4 -> {
                val action = (owner as ButtonData).clickAction
                val goldFaqActivity = payload as GoldFAQActivity
                if (action != null) {
                    // A null clickAction is ignored; otherwise it is resolved with the FAQ
                    // activity as context and the action-item-resolver flow type.
                    ActionItemResolver.resolveActionItem(action, goldFaqActivity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                }
            }
            5 -> {
                val data = owner as GoldThankYouContentRenderer.Data
                val goldThankYouViewHolder = payload as GoldThankYouViewHolder
                (data.goldThankYouModel.actionButton as? TrackableActionButton)?.let { actionButton ->
                    UiKitTracker.trackingProvider.trackEvent(actionButton, "tap")
                }
                // Tracking uses actionButton, but the deeplink comes from actionButton2. Tracking
                // is skipped when actionButton is not a TrackableActionButton, and navigation is
                // skipped when actionButton2, its deeplink, or the holder's presenter is null.
                data.goldThankYouModel.actionButton2?.deeplink?.let { deeplink ->
                    goldThankYouViewHolder.presenter?.openDeeplink(deeplink)
                }
            }
            6 -> {
                val subscriptionFragment = owner as SubscriptionFragment
                val subscriptionViewModel = subscriptionFragment.viewModel
                // The payload cast sits inside the safe call's argument, so Kotlin evaluates it
                // only when viewModel is non-null; a null viewModel skips the cast entirely.
                subscriptionViewModel?.resolveAction((payload as ImageData).clickAction)
            }
            7 -> {
                val zplFragmentPointer = payload as ZPLFragment
                val buttonData = owner as ButtonData
                // The click is tracked before any branching, so it is recorded even when
                // clickAction is null or of an unhandled type.
                UiKitTracker.trackClick(buttonData, "tap", null, null, null)
                val clickAction = buttonData.clickAction
                // Only "auth" and "api_call_multi_action" do anything. A null or other clickAction
                // leaves the screen unchanged after tracking.
                if (clickAction != null && clickAction.actionType == "auth") {
                    val authData = clickAction.actionData as? AuthActionData
                    val successAction = authData?.successAction
                    // A logged-out user is sent to the login page and the loading state is not
                    // entered; only a logged-in user moves on to the success action.
                    if (!ZUtil.isUserLoggedIn()) {
                        ZUtil.openLoginPage(zplFragmentPointer.context, UserLoggedInAction.CUSTOM)
                    } else {
                        // The loading state is set before checking whether a call follows: the
                        // text is cleared, loadingView gets 0 (View.VISIBLE), and the text stops
                        // taking taps. If successAction is null or of another type, this state
                        // stays as set here.
                        zplFragmentPointer.actionText?.text = null
                        zplFragmentPointer.loadingView?.visibility = 0
                        zplFragmentPointer.actionText?.isClickable = false
                        if (successAction != null && successAction.actionType == "api_call_multi_action") {
                            // successAction is passed through resolveApiAction first, and the
                            // result's actionData is used only when it is ApiCallActionData.
                            val apiCallActionData = zplFragmentPointer.resolveApiAction(successAction).actionData as? ApiCallActionData
                            if (apiCallActionData != null) {
                                zplFragmentPointer.callApi(apiCallActionData)
                            }
                        }
                    }
                } else if (clickAction != null && clickAction.actionType == "api_call_multi_action") {
                    // In this branch the call is issued before the loading UI is set, the reverse
                    // of the auth branch. The loading UI is applied even when the resolved data is
                    // not ApiCallActionData and no call is made.
                    val apiCallActionData2 = zplFragmentPointer.resolveApiAction(clickAction).actionData as? ApiCallActionData
                    if (apiCallActionData2 != null) {
                        zplFragmentPointer.callApi(apiCallActionData2)
                    }
                    zplFragmentPointer.actionText?.text = null
                    zplFragmentPointer.actionText?.isClickable = false
                    zplFragmentPointer.loadingView?.visibility = 0
                }
            }
            8 -> {
                val cartDeliveryInstructionSnippet = owner as CartDeliveryInstructionSnippet
                // The payload cast is inside the argument of a safe call, so it is checked only
                // when the snippet has a listener.
                cartDeliveryInstructionSnippet.listener?.onCartDeliveryInstructionSnippetClicked(payload as CartDeliveryInstructionData)
            }
            9 -> {
                val printIntroductionSnippet = owner as PrintIntroductionSnippet
                val featureData = payload as FeatureData
                // Only the feature's bottomSheetKnowMore is handed on, not the whole FeatureData.
                printIntroductionSnippet.listener?.onPrintKnowMoreClicked(featureData.bottomSheetKnowMore)
            }
            10 -> {
                val crystalSnippetType2ViewHolder = owner as CrystalSnippetType2ViewHolder
                val listener = crystalSnippetType2ViewHolder.listener
                val crystalData = payload as CrystalSnippetDataType2
                // The listener is notified first. Then the right button's click is tracked, unless
                // the button is null, disables click tracking, or c_2.g is null.
                listener?.onCrystalSnippetType2SecondButtonClicked(crystalData)
                val rightButton = crystalData.rightButton
                if (rightButton != null && !rightButton.disableClickTracking()) {
                    val communicator = c_2.g
                    if (communicator != null) {
                        communicator.getTrackingProvider().trackClick(crystalData.rightButton)
                    }
                }
            }
            // Both owner and payload must be non-null; the snippet handles the input itself, with
            // no listener in between.
            11 -> {
                (owner as PromoInputSnippet).handlePromoInput(payload as PromoInputData)
            }
            12 -> {
                // payload is cast to a non-null type before owner is checked, so a null payload
                // throws even though a null owner would only skip the callback.
                val footerSnippet = payload as FooterSnippet
                (owner as FooterSnippet.FooterListener?)?.onFooterClicked(footerSnippet.footerData)
            }
            13 -> {
                // Toggles volume and swaps the icon to match. For example, 0.7 becomes 0.0 with
                // the off drawable, and 0.0 becomes 1.0 with the on drawable. A null player is
                // read as volume 0.0.
                val inboxMessageViewHolder = owner as e_2
                val exoPlayer = payload as ExoPlayer?
                val volume = exoPlayer?.volume ?: 0.0f
                if (volume > 0.0f) {
                    exoPlayer?.volume = 0.0f
                    inboxMessageViewHolder.n.setImageDrawable(ResourcesCompat.getDrawable(inboxMessageViewHolder.b.resources, R.drawable.ct_volume_off, null))
                } else if (volume == 0.0f) {
                    exoPlayer?.volume = 1.0f
                    inboxMessageViewHolder.n.setImageDrawable(ResourcesCompat.getDrawable(inboxMessageViewHolder.b.resources, R.drawable.ct_volume_on, null))
                }
            }
            // The BType115Meta payload is converted with CartMetaUtils.mapMeta before the fragment
            // receives it.
            14 -> {
                (owner as CartFragment).updateCartMeta(CartMetaUtils.mapMeta(payload as BType115Meta))
            }
            15 -> {
                val buttonData = owner as ButtonData
                val orderDetailsFragment = payload as OrderDetailsFragment
                val action = buttonData.clickAction
                // A null clickAction is ignored; otherwise ActionManager performs it with the
                // fragment's context.
                if (action != null) {
                    ActionManager.performAction(orderDetailsFragment.context, action)
                }
            }
            16 -> {
                val billItemActionListener = (owner as BillInfoViewHolder).listener
                // payload is cast only when the holder has a listener. That listener must be an
                // OrderSummaryBillHelper.BillItemClickListener, or the cast throws.
                if (billItemActionListener != null) {
                    val billItemType = (payload as BillItemData).billItemType
                    (billItemActionListener as OrderSummaryBillHelper.BillItemClickListener).onBillItemClicked(billItemType)
                }
            }
            17 -> {
                val dineCheckoutBillItemSnippet = owner as DineCheckoutBillItemSnippet
                val dineCheckoutBillItemSnippetInteractionListener = dineCheckoutBillItemSnippet.listener
                if (dineCheckoutBillItemSnippetInteractionListener != null) {
                    val dineCheckoutBillItemType1Data = payload as ZDineCheckoutBillItemType1Data
                    val buttonTwoData = dineCheckoutBillItemType1Data.buttonTwoData
                    // buttonTwoData or its clickAction may be null; the listener is still called,
                    // with a null action and the full item data.
                    val actionItemData = buttonTwoData?.clickAction
                    dineCheckoutBillItemSnippetInteractionListener.onButtonClicked(actionItemData, dineCheckoutBillItemType1Data)
                }
            }
            18 -> {
                val dineSuborderCartFragmentPointer = payload as DineSuborderCartFragment
                (owner as DineCartPaymentFailureUIData?)?.retryPaymentLambda?.invoke()
                // The retry lambda runs first and is skipped if owner or the lambda is null. The
                // failure view is then set to 8 (View.GONE) in either case.
                dineSuborderCartFragmentPointer.pgFailure.visibility = 8
            }
            19 -> {
                val listener2 = owner as MenuFab.MenuFabListener
                // owner is cast straight to the listener interface, and the payload becomes the
                // tooltip config passed to it.
                listener2.onToolTipClicked(payload as ToolTipConfigData)
            }
            20 -> {
                val goldFullPageFragment = owner as GoldFullPageFragment
                val buttonData2 = (payload as GoldFullPageInitModel).bottomButton2
                // A null bottomButton2 or clickAction is passed to handleBottomButtonAction as
                // null rather than skipped.
                goldFullPageFragment.handleBottomButtonAction(buttonData2?.clickAction)
            }
            21 -> {
                val leaderBoardFragment = payload as LeaderBoardFragment
                val templateData = owner as LBBottomHeaderData?
                val container3 = templateData?.container3
                // Every level from container3 to clickActionData must be non-null. Only then is
                // the fragment state reset, and the reset always comes before the action is
                // handled.
                if (container3 != null) {
                    val checkBoxdata = container3.checkBoxdata
                    if (checkBoxdata != null) {
                        val clickActionData = checkBoxdata.clickActionData
                        if (clickActionData != null) {
                            leaderBoardFragment.resetState()
                            leaderBoardFragment.handleClickAction(clickActionData)
                        }
                    }
                }
            }
            22 -> {
                val leaderBoardFragment2 = payload as LeaderBoardFragment
                val lBTopHeaderData = owner as LBTopHeaderData?
                val iconData = lBTopHeaderData?.rightIcon
                if (iconData != null) {
                    val clickAction = iconData.clickAction
                    if (clickAction != null) {
                        val actionData = clickAction.actionData
                        if (actionData != null) {
                            // The tap is tracked once actionData exists, before its type is
                            // checked. A non-API action is therefore tracked, and then the method
                            // returns without a request.
                            UiKitTracker.trackClick(lBTopHeaderData.rightIcon, "tap", null, null, null)
                            if (actionData !is ApiCallActionData) {
                                return
                            }
                            val uRl = actionData.url
                            if (uRl != null) {
                                // The request type is set to INITIAL before the endpoint is
                                // requested from the start, using the URL and the action's
                                // postParams. A null URL skips both steps.
                                leaderBoardFragment2.apiService.setRequestType(RequestType.INITIAL)
                                leaderBoardFragment2.apiService.requestFromStartWithEndpoint(uRl, actionData.postParams)
                            }
                        }
                    }
                }
            }
            23 -> {
                val dialog = payload as g_2
                val clickActionListener = owner as ClickActionListener
                if (v != null) {
                    // Dispatch is deferred 200 ms through the view's handler, passing the
                    // listener, the code 4, the clicked view and the AlertDialog. With a null
                    // view, nothing is posted.
                    v.postDelayed(DispatchRunnable(clickActionListener, 4, v, dialog), 200L)
                }
            }
            24 -> {
                (owner as MenuCartRightButtonHolder).listener?.onRightButtonClicked((payload as ButtonData).clickAction)
            }
            25 -> {
                val offerStripViewHolder = owner as OfferStripViewHolder
                val cartOfferAvailableStripData = payload as CartOfferAvailableStripData
                // The holder's listener is used directly, with no null check, and receives only
                // the strip's actionData.
                offerStripViewHolder.listener.onStripClicked(cartOfferAvailableStripData.actionData)
            }
            26 -> {
                (owner as ItemsCardViewHolder).listener.orderItemHeaderImageClicked((payload as ImageData).clickAction)
            }
            27 -> {
                val menuCustomisationGroupTemplate1Data = owner as MenuCustomisationGroupTemplate1Data
                val menuCustomisationGroupViewHolder = payload as MenuCustomisationGroupViewHolder
                // isEnabled == false is false for null, so a null isEnabled counts as enabled and
                // goes to onGroupClicked. Only an explicit false routes to onDisabledGroupClicked.
                if (menuCustomisationGroupTemplate1Data.isEnabled == false) {
                    menuCustomisationGroupViewHolder.listener.onDisabledGroupClicked()
                } else {
                    menuCustomisationGroupViewHolder.listener.onGroupClicked(menuCustomisationGroupTemplate1Data)
                }
            }
            28 -> {
                val menuCustomisationHeaderViewHolder = owner as MenuCustomisationHeaderViewHolder
                val menuCustomisationHeaderData = payload as MenuCustomisationHeaderData
                // Both casts must succeed; the header data is passed unchanged to the holder's
                // listener.
                menuCustomisationHeaderViewHolder.listener.onHeaderClicked(menuCustomisationHeaderData)
            }
            else -> {
                val cartHeaderViewHolder = owner as CartHeaderViewHolder
                val cartHeaderData = payload as CartHeaderData
                // This branch is also reached for any unknown actionType. bottomButton is read
                // without a safe call, while a null listener skips the callback.
                cartHeaderViewHolder.listener?.onBottomButtonClicked(cartHeaderData.bottomButton.clickAction)
            }
        }
    }
}
