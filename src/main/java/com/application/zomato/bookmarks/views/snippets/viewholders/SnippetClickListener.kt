/*
 * Routes a View click to one of many screens, fragments, activities, view holders or snippets,
 * chosen by an integer click type, and casts the two untyped constructor arguments to the data and
 * handler that branch expects. Most branches take a click action out of button, icon or header
 * data and pass it to the owner's handler, a listener, or ActionItemResolver, and some first log
 * the click through Jumbo, UiKitTracker or a tracking provider. Several branches resolve actions
 * only when the owning fragment is attached and its activity is neither finishing nor destroyed.
 * The table-state branch changes a bottom sheet's button before the request, attaches a completion
 * listener, then fires the API call.
 */
package com.application.zomato.bookmarks.views.snippets.viewholders

import android.os.Bundle
import android.view.View
import com.application.zomato.app.uikit.resolveActionItem
import com.application.zomato.bookmarks.BookmarkTrackingHelper
import com.application.zomato.bookmarks.views.snippets.data.BookmarkCollectionActionSnippetData
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.newRestaurant.view.LegendsResMenuCartActivity
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.red.screens.cancelmembership.RefundGoldFeedbackActivity
import com.application.zomato.user.profile.views.profile2fa.view.Otp2FAFragment
import com.application.zomato.zfe.MealPlanInfoBottomViewData
import com.application.zomato.zfe.ZFEDashboardFragment
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageData
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.calvizo.calvizoCommonsKit.base.data.CancelOrderTimerData
import com.calvizo.calvizoCommonsKit.base.data.RiderTipSnippetData
import com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrderTimer.CancelOrderTimerSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.instructionListSnippet.InstructionListSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.ridertip.RiderTipSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2ViewHolder
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.data.CartBillItemData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartBillItem.viewholders.CartBillItemVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.data.CartTipSnippetData
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.CartTipSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingData
import com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings.PrintSettingSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typePromoCard.PromoCardVH
import com.calvizo.calvizoCommonsKit.ui.snippets.typegridcategorycard.GridCategoryCardSnippet
import com.calvizo.calvizoCommonsKit.ui.snippets.typepill.PillSnippet
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.data.interaction.OpenTipCartAction
import com.daldelia.quickdelivery.ui.screens.cart.utils.CartUtils
import com.daldelia.quickdelivery.ui.screens.cart.views.CartFragment
import com.daldelia.quickdelivery.ui.widgets.BType115Meta
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable as EventsTable
import com.library.zomato.ordering.data.OffersBottomSheetData
import com.library.zomato.ordering.data.TopSnippetBottomContainerData
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.library.zomato.ordering.dine.commons.cart.DineCartPaymentFailureUIData
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.DineCheckoutBillItemSnippet
import com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1.ZDineCheckoutBillItemType1Data
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButtonItem
import com.library.zomato.ordering.dine.welcome.view.DineTableSanitizationBottomSheet
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeFragment
import com.library.zomato.ordering.gifting.GiftingFragment
import com.library.zomato.ordering.gifting.GiftingPageFetchResponse
import com.library.zomato.ordering.menucart.rv.MenuCartRightButtonHolder
import com.library.zomato.ordering.menucart.rv.data.DeliveryMenuHeaderItemData
import com.library.zomato.ordering.menucart.rv.data.MenuHeaderData
import com.library.zomato.ordering.menucart.rv.viewholders.DeliveryMenuHeaderVH
import com.library.zomato.ordering.menucart.rv.viewholders.ImageTextType38VH
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.DineEventKeys
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.data.apiaction.ApiActionDataWithState
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionCompletionListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.zdatakit.utils.Utils
import io.valnetra.c_2

/**
 * Shared click listener; [clickType] selects which snippet or screen handles the click
 * and how [first] and [second] are interpreted.
 */
class SnippetClickListener(
    val clickType: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {
    /**
     * Every branch casts first and second with plain as casts, so a click type paired with
     * arguments of other types throws ClassCastException when the view is clicked. Click types
     * outside 0 to 28 all fall to the else branch.
     */
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // Case 0: first is the bookmark action data and second its view holder. Nothing is
                // tracked or forwarded when the data has no action item.
                val data = first as BookmarkCollectionActionSnippetData
                val holder = second as BookmarkCollectionViewHolder
                data.actionItemData?.let {
                    // Tracking runs before the listener call and still runs when the holder has no
                    // listener.
                    BookmarkTrackingHelper.trackActionClick(it.actionData)
                    holder.listener?.onBookmarkCollectionActionClicked(it)
                }
            }
            // Case 1: a button's own click action takes precedence. Only a null button, or a
            // button without a click action, logs the retry event and retries payment.
            1 -> {
                val goldCartFragment = second as GoldCartFragment
                val data = first as ButtonData?
                val clickAction = data?.clickAction
                if (clickAction != null) {
                    goldCartFragment.handleClickAction(clickAction)
                } else {
                    // Both values fall back to an empty string when the view model, cart model or
                    // payment instrument is missing, so the event is still sent.
                    val paymentInstrumentId =
                        goldCartFragment.getViewModel()?.cartModel?.paymentInstrument?.paymentMethodId ?: ""
                    val paymentMethod =
                        goldCartFragment.getViewModel()?.cartModel?.paymentInstrument?.paymentMethodType ?: ""

                    val model = EventsTable.builder().apply {
                        this.eventName = "ProCartPaymentRetryTapped"
                        this.var1 = paymentInstrumentId
                        this.var2 = paymentMethod
                    }.build()

                    Jumbo.trackEvent(model)

                    // The retry is requested after the tracking event is handed to Jumbo.
                    goldCartFragment.retryPayment()
                }
            }
            // Case 2 forwards only the container button's click action. Null data, a null button
            // or a null action does nothing.
            2 -> {
                val resMenuCartActivity = second as LegendsResMenuCartActivity
                (first as TopSnippetBottomContainerData?)?.let {
                    val clickAction = it.buttonData?.clickAction
                    clickAction?.let {
                        resMenuCartActivity.handleClickAction(it)
                    }
                }
            }
            3 -> {
                // offers btn click
                val btnClickData = first as ActionItemData
                val resMenuCartActivity = second as ResMenuCartActivity
                // Only offers bottom sheet data gives a count. Any other action data, or a null id
                // list, counts as zero.
                val numOfOffers = (btnClickData.actionData as? OffersBottomSheetData)?.offerIdList?.size ?: 0
                // When the init model is null, Kotlin's toString on the null resId yields the text
                // "null" instead of failing.
                val resId = resMenuCartActivity.getInitModel()?.resId.toString()
                val numOfOffersStr = numOfOffers.toString()
                // Example: three offers give var2 "3" and var3 "false", and no offers give "0" and
                // "true".
                val noOffersAbsent = (numOfOffers == 0).toString()
                val event = EventsTable.Builder().apply {
                    this.eventName = "O2MenuOfferButtonTapped"
                    this.var1 = resId
                    this.var2 = numOfOffersStr
                    this.var3 = noOffersAbsent
                    this.var4 = "header"
                }.build()
                Jumbo.trackEvent(event)
                // The event is logged either way, but the action is handled only if the menu
                // fragment exists.
                resMenuCartActivity.getMenuFragment()?.handleClickAction(btnClickData)
            }
            // Case 4: deeplink actions open directly, with a bundle that marks the interaction
            // source as the QR capture screen. Every other action type goes through
            // ActionItemResolver. A button without a click action does nothing.
            4 -> {
                val btnData = first as ButtonData
                val activity = second as QrCaptureActivity
                btnData.clickAction?.let { action ->
                    val actionData = action.actionData
                    if (actionData is DeeplinkActionData) {
                        val bundle11 = Bundle().apply {
                            putString("key_interaction_source", "qr_capture")
                        }
                        Utils.openDeeplink(activity, actionData.url, bundle11)
                    } else {
                        ActionItemResolver.resolve(
                            action,
                            activity = activity,
                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                    }
                }
            }
            // Cases 5 to 9 reverse the argument order of the cases before them: first is the
            // screen and second the payload.
            5 -> {
                val refundGoldFeedbackActivity = first as RefundGoldFeedbackActivity
                refundGoldFeedbackActivity.handleActionItem(second as ActionItemData)
            }
            6 -> {
                val otpTwoFAFragment = first as Otp2FAFragment
                // second must be a non-null String, or the cast throws.
                otpTwoFAFragment.handleTextClick(second as String)
            }
            // Case 7 resolves only the first header button's action, read at index 0 through
            // ListUtils2.getSafely. It does so only while the fragment is attached and its
            // activity is alive.
            7 -> {
                val fragment = first as ZFEDashboardFragment
                if (fragment.isAdded) {
                    fragment.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            (second as HeaderData?)?.buttonList?.let { buttonList ->
                                ListUtils2.getSafely(0, buttonList)?.clickAction?.let { action ->
                                    resolveActionItem(
                                        activity,
                                        action
                                    )
                                }
                            }
                        }
                    }
                }
            }
            8 -> {
                val zfeOnboardingFragment = first as ZFEOnboardingFragment
                zfeOnboardingFragment.onMealPlanInfoClicked(second as MealPlanInfoBottomViewData)
            }
            // Case 9 uses the same lifecycle guard as case 7.
            9 -> {
                val zomatoMoneyLandingPageFragment = first as ZomatoMoneyLandingPageFragment
                val buttonData = second as ZomatoMoneyLandingPageData.RightButtonData

                if (zomatoMoneyLandingPageFragment.isAdded) {
                    zomatoMoneyLandingPageFragment.activity?.let { activity ->
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            buttonData.clickAction?.let { clickAction ->
                                ActionItemResolver.resolve(
                                    clickAction,
                                    activity = activity,
                                    flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                                // The "tap" event is tracked only after a non-null click action
                                // has been resolved, so a button without an action logs nothing.
                                UiKitTracker.trackEvent(buttonData, "tap", null, null, null)
                            }
                        }
                    }
                }
            }
            // Case 10: the click is tracked only when c_2.g is non-null. The fragment's action
            // handler receives the icon's click action in every case, even when that action is
            // null.
            10 -> {
                val iconData = first as IconData
                val fragment = second as ZomatoPayV3CartFragment
                c_2.g?.let { atomicLibProvider ->
                    atomicLibProvider.getTrackingProvider().trackClick(iconData)
                }
                fragment.getActionHandler().handleClickAction(iconData.clickAction)
            }

            // Case 11: the snippet listener is called only for a non-null click action.
            11 -> {
                val snippet = second as CancelOrderTimerSnippet
                val clickAction = (first as CancelOrderTimerData).clickAction
                if (clickAction != null) {
                    snippet.listener?.onCancelOrderTimerSnippetClicked(clickAction)
                }
            }

            12 -> {
                val snippet = first as InstructionListSnippet
                val actionData = second as ActionItemData
                snippet.listener?.onInstructionListingBottomButtonClicked(actionData)
            }

            // Case 13: defaultTipFlag stays null unless the bottom button's action data is an
            // OpenTipCartAction. The listener is called in every case.
            13 -> {
                val snippet = first as RiderTipSnippet
                val data = second as RiderTipSnippetData
                val defaultTipFlag =
                    (data.bottomButton.clickAction?.actionData as? OpenTipCartAction)?.defaultTipFlag
                snippet.listener.onTipRiderButtonClicked(defaultTipFlag)
            }

            // Case 14 passes the full crystal snippet data to the holder's interaction for a left
            // image click.
            14 -> {
                val holder = first as CrystalSnippetType2ViewHolder
                holder.interaction?.onLeftImageClicked(second as CrystalSnippetDataType2)
            }

            // Case 15 forwards the clicked view with !!, so this branch needs onClick to receive a
            // non-null view.
            15 -> {
                val vh = first as CartBillItemVH
                val data = second as CartBillItemData
                vh.listener?.onTooltipIconClick(data, view!!)
            }

            // Case 16 mutates the shared data object. It sets total to NaN, rebinds the snippet
            // with that object, and then notifies the listener with the same object. Because of
            // this order, the snippet already shows the reset value when the listener runs.
            16 -> {
                val data = first as CartTipSnippetData
                val snippet = second as CartTipSnippet
                data.total = Double.NaN
                snippet.setData(data)
                snippet.listener?.onResetClick(data)
            }
            // Case 17: a null choice passes a null choice type to the listener.
            17 -> {
                val snippet = first as PrintSettingSnippet
                snippet.listener?.onSideSettingClicked((second as PrintSettingData.SettingData.RightSectionData.ChoiceData?)?.choiceType)
            }
            // Case 18 hands the holder callback only the action type string, which is null when
            // the button has no click action.
            18 -> {
                val vh = first as PromoCardVH
                val action = second as ButtonData
                vh.onActionTypeClick.invoke(action.clickAction?.actionType)
            }
            // Cases 19 and 20: the listener comes in as first and may be null. The snippet's
            // current data is read at click time, not when the listener is built.
            19 -> {
                val snippet = second as GridCategoryCardSnippet
                (first as GridCategoryCardSnippet.Listener?)?.onTypeGridCategoryCardClicked(snippet.data)
            }
            20 -> {
                val data = second as PillSnippet
                val listener = first as PillSnippet.Listener?
                listener?.onTypePillClicked(data.data)
            }
            // Case 21: the BType115Meta may be null. CartUtils turns it into update-request meta,
            // and the cart fragment requests an update with that meta.
            21 -> {
                val cartFragment = first as CartFragment
                val metaForUpdateRequest = CartUtils.getMetaForUpdateRequest(second as BType115Meta?)
                cartFragment.updateCart(metaForUpdateRequest)
            }
            // Case 22 runs the retry lambda first, if there is one. It then hides the failure view
            // with 8 (View.GONE), and the view is hidden even when the data is null.
            22 -> {
                val fragment = second as DineCheckoutCartFragment
                val data = first as DineCartPaymentFailureUIData?
                data?.retryPaymentLambda?.invoke()
                fragment.paymentFailureView?.setVisibility(8)
            }
            // Case 23 passes the first button's click action together with the whole bill item
            // data to the snippet listener.
            23 -> {
                val snippet = first as DineCheckoutBillItemSnippet
                val data = second as ZDineCheckoutBillItemType1Data
                snippet.listener?.onBillItemButtonClick(data.buttonOneData.clickAction, data)
            }
            // Case 24 drives a table-state button through success and error states. The action
            // comes from the sheet's currently shown button, while stateButton only supplies the
            // state map.
            24 -> {
                val sheet = first as DineTableSanitizationBottomSheet
                val stateButton = second as DineTableStateButton
                val clickActionItemData = sheet.button.currentData?.clickAction
                clickActionItemData?.let { itemData ->
                    val actionData = itemData.actionData ?: return
                    if (actionData is ApiActionDataWithState) {
                        val states = stateButton.states
                        // When states is null, nothing happens: the button does not change and no
                        // call is made. Otherwise the button first switches to the success-state
                        // item, before the request is sent.
                        if (states != null) {
                            (states[actionData.successState] as DineTableStateButtonItem?)?.let { sheet.updateButton(it.buttonData) }
                            // The completion listener is attached before the call is resolved, so
                            // it is in place when the call completes. Success data wins over error
                            // data when both are present. When both are null, the button keeps its
                            // current item.
                            actionData.apiData?.setCompletionListener(object : ApiCallActionCompletionListener {
                                override fun onCompleted(successData: ActionItemData?, errorData: ActionItemData?) {
                                    if (successData != null || errorData != null) {
                                        val stateKey = if (successData != null) actionData.successState else actionData.errorState
                                        (stateButton.states?.get(stateKey) as DineTableStateButtonItem?)?.let { sheet.updateButton(it.buttonData) }
                                    }
                                }
                            })

                            // The API call is resolved only while the sheet is attached and its
                            // activity is alive. In any other case the button has already
                            // switched, but no request is made.
                            if (sheet.isAdded) {
                                sheet.activity?.let { activity ->
                                    if (!activity.isFinishing && !activity.isDestroyed) {
                                        // The resolver receives a new action of type "api" that
                                        // carries only the API data, not the stateful wrapper.
                                        val actionItemData2 = ActionItemData("api", actionData.apiData)
                                        ActionItemResolver.resolve(
                                            actionItemData2,
                                            activity = activity,
                                            flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                                    }
                                }
                            }
                        }
                    } else {
                        // Actions without state data are resolved unchanged, under the same
                        // lifecycle guard.
                        if (sheet.isAdded) {
                            sheet.activity?.let { activity ->
                                if (!activity.isFinishing && !activity.isDestroyed) {
                                    ActionItemResolver.resolve(
                                        itemData,
                                        activity = activity,
                                        flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                                }
                            }
                        }
                    }
                }
            }
            // Case 25: the interaction listener receives the possibly null click action. The
            // navigation event is posted on the bus whether or not the fragment has a listener.
            25 -> {
                val fragment = first as DineWelcomeFragment
                val listener = fragment.interaction
                listener?.handleButtonClick((second as ButtonData?)?.clickAction)
                EventBus.post(BusEvent(DineEventKeys.eventKey, "dine_event_welcome_screen_navigation"))
            }
            // Case 26 handles the bottom button's click action when there is one. Only when no
            // action exists does it proceed with the postback params.
            26 -> {
                val data = first as GiftingPageFetchResponse
                val fragment = second as GiftingFragment
                var isLinkExecuted = false
                data.bottomButton?.clickAction?.let {
                    fragment.handleClickAction(it)
                    isLinkExecuted = true
                }
                if (!isLinkExecuted) {
                    fragment.proceed(data.postbackParams)
                }
            }
            // Case 27 needs second to be a non-null MenuHeaderData, because its id is read without
            // a safe call.
            27 -> {
                val holder = first as MenuCartRightButtonHolder
                holder.listener?.onLinkButtonClick((second as MenuHeaderData).id)
            }
            // Case 28 follows the tracking pattern of case 10, then passes the item's click action
            // to the holder's listener.
            28 -> {
                val item = first as DeliveryMenuHeaderItemData
                val holder = second as DeliveryMenuHeaderVH
                c_2.g?.let { atomicLibProvider ->
                    atomicLibProvider.getTrackingProvider().trackClick(item)
                }
                holder.listener?.onMenuHeaderButtonClicked(item.clickAction)
            }
            else -> {
                // Every click type not matched above ends here, including negative ones. The
                // description data may be null.
                val vh = first as ImageTextType38VH
                vh.listener?.onMenuItemDescriptionExpanded(second as ImageTextSnippetDataType38?)
            }
        }
    }
}
