/*
 * Routes a view click to one of many snippet, view-holder, fragment and payment handlers, chosen
 * by the integer click type fixed at construction. The owner and payload are stored untyped and
 * cast inside onClick to the types each branch expects, so whoever builds the listener must pair
 * each click type with matching objects or the click throws ClassCastException. Several branches
 * record the click with a tracking provider before they forward a click action or data to the
 * owner's listener. The fragment branches go through private extension functions that act only
 * while the fragment is attached and its activity is still alive.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.button.RoundedButtonData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5
import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetType3
import com.zomato.ui.lib.organisms.snippets.ticket.type11.ZTicketSnippetType11
import com.zomato.ui.lib.organisms.snippets.ticket.type11.ZTicketSnippetType11Listener
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5
import com.zomato.ui.lib.organisms.snippets.ticket.type6.ZTicketSnippetType6
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextSnippetType2VR
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.ItemTextViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import io.valnetra.c_2
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentMethodOptionVR
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderV2
import payments.zomato.paymentkit.recyclerviewcomponents.textheader.TextHeaderVR
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

/**
 * Click listener shared by several snippets; [clickType] selects the handler,
 * [owner] and [payload] are the values it works on.
 */
class SnippetClickListener(val clickType: Int, val owner: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * Nothing is precomputed: every click re-reads the stored fields and casts them again, so the
     * same instance can be attached to one view and reused safely only with the same pairing.
     */
    override fun onClick(view: View) {
        // Any click type not matched below, including values outside 0 to 22, falls to the else
        // branch and is treated as a retry bottom sheet click, so an unknown type fails with a
        // cast error rather than being ignored.
        when (clickType) {
            // Both casts are non-null, so a null owner or payload throws here before any handler
            // runs.
            CLICK_TYPE_0 -> SnippetActions.handleButtonClick(owner as SnippetActions, payload as ButtonData)
            CLICK_TYPE_1 -> {
                val snippet = owner as MultiLineTextSnippetType5
                val buttonData = payload as ButtonData?
                c_2.g?.let { it.trackingProvider.trackClick(buttonData) }
                snippet.listener?.onMultilineType4ButtonClicked(buttonData)
            }
            // Roles are reversed here: owner holds the button data and payload holds the snippet,
            // and the listener receives the snippet's current data plus the button's click action.
            CLICK_TYPE_2 -> {
                val buttonData = owner as RoundedButtonData
                val snippet = payload as OrderHistorySnippetType2
                c_2.g?.let { it.trackingProvider.trackClick(buttonData) }
                snippet.listener?.onOrderHistoryType2ButtonClicked(snippet.currentData, buttonData.clickAction)
            }
            // A null payload passes a null click action to the listener instead of failing.
            CLICK_TYPE_3 -> (owner as ZV2ResCardType13).listener?.onZV2ResType13RightButtonClicked((payload as ImageTitleWithGradientData?)?.clickAction)
            CLICK_TYPE_4 -> {
                val card = owner as ZV2RestaurantCardType4
                val actionItemData = payload as ActionItemData
                // The tracked object is the card's bottom container, not the action item that is
                // forwarded to the listener.
                c_2.g?.let { it.trackingProvider.trackClick(card.currentData?.bottomContainer) }
                card.listener?.onBottomContainerClicked(actionItemData)
            }
            CLICK_TYPE_5 -> {
                val snippet = owner as TextButtonSnippetType5
                val buttonData = payload as ButtonData?
                c_2.g?.let { it.trackingProvider.trackClick(buttonData) }
                // Although the cast allows null, the non-null assertion means a null payload
                // throws NullPointerException after tracking has already run.
                snippet.listener?.onTextButtonSnippetType5Clicked(buttonData!!.clickAction)
            }
            CLICK_TYPE_6 -> {
                val iconData = owner as IconData
                val snippet = payload as TextSnippetType3
                // The click is tracked unless the icon opts out, but the listener is always
                // called, together with a callback wrapping the snippet.
                if (!iconData.disableClickTracking()) {
                    c_2.g?.let { it.trackingProvider.trackClick(iconData) }
                }
                snippet.listener?.onTextSnippetType3RightIconClick(
                    iconData.clickAction,
                    TextSnippetType3.RightIconClickCallback(snippet)
                )
            }
            // The payload cast runs before the nullable owner is checked, so the payload must be
            // the ticket snippet even when no listener is set; a null owner just makes the click
            // do nothing.
            CLICK_TYPE_7 -> {
                val snippet = payload as ZTicketSnippetType11
                (owner as ZTicketSnippetType11Listener?)?.onTicketSnippetType11BottomButtonClicked(snippet.bottomButton)
            }
            // Same order as type 7: the snippet cast happens first and only a non-null owner
            // listener receives the current data's click action.
            CLICK_TYPE_8 -> {
                val snippet = payload as ZTicketSnippetType5
                (owner as ZTicketSnippetType5.Listener?)?.onTicketSnippetType5Clicked(snippet.currentData?.clickAction)
            }
            CLICK_TYPE_9 -> {
                val snippet = payload as ZTicketSnippetType6
                (owner as ZTicketSnippetType6.Listener?)?.onTicketSnippetType6BottomButtonClicked(snippet.bottomButton)
            }
            // The payload is cast only inside the let block, so when the timeline has no listener
            // the payload is never checked at all.
            CLICK_TYPE_10 -> {
                val timeline = owner as TimelineType3
                timeline.listener?.let {
                    val timelineData = timeline.currentData
                    it.onTimelineType3InstructionEdit(payload as TimelineData?, timelineData)
                }
            }
            CLICK_TYPE_11 -> {
                val snippet = owner as ZCheckBoxType3Snippet
                val buttonData = payload as ButtonData
                // Unlike the other tracked branches, this tracks the snippet's own tracking list
                // converted to base tracking data, not the clicked button.
                c_2.g?.let {
                    it.trackingProvider.trackClick(
                        BaseTrackingData.Companion.fromTrackingDataList(snippet.trackingData?.trackingDataList)
                    )
                }
                snippet.listener?.onZCheckBoxType3BottomButtonClicked(buttonData.clickAction)
            }
            // No tracking or null check: the interactor and action item must both be present and
            // correctly typed.
            CLICK_TYPE_12 -> {
                val interactor = owner as TextSnippetType2VR.Interactor
                val actionItem = payload as ActionItemData
                interactor.onTextSnippetType2Clicked(actionItem)
            }
            // A missing button or click action sends null to the listener rather than skipping the
            // call.
            CLICK_TYPE_13 -> {
                val holder = owner as HorizontalListOverlayViewHolder
                val model = payload as BGLayoutType3Data
                holder.listener?.onBGActionButtonClicked(model.buttonData?.clickAction)
            }
            CLICK_TYPE_14 -> {
                val model = owner as BGLayoutType6Data
                val holder = payload as HorizontalListOverlayViewHolder
                // This branch uses the AtomicLibInit tracking provider, and as in type 2 the data
                // sits in owner while the holder is the payload.
                AtomicLibInit.provider?.trackingProvider?.trackClick(model)
                holder.listener?.onBGActionButtonClicked(model.clickAction)
            }
            // The whole section header data item is forwarded, not just a click action.
            CLICK_TYPE_15 -> {
                val holder = owner as SectionHeaderViewHolder
                val item = payload as SectionHeaderVR.Data
                holder.listener?.onBottomButtonClicked(item)
            }
            // The listener gets the clicked layout from the payload together with the holder's
            // current data.
            CLICK_TYPE_16 -> {
                val holder = owner as ItemTextViewHolder
                val layout = payload as LinearLayout
                holder.listener?.onTextClicked(layout, holder.currentData)
            }
            // Click types 17 to 20 hand the button to private fragment extensions defined below,
            // which apply lifecycle checks before acting.
            CLICK_TYPE_17 -> {
                (owner as GiftCardOrderSummaryFragment).handleClick(
                    payload as ButtonData
                )
            }
            CLICK_TYPE_18 -> {
                (owner as ZomatoMoneyIntroPageFragment).handleClick(
                    payload as ZButtonFontWithBadgeCountData
                )
            }
            CLICK_TYPE_19 -> {
                (owner as ZWalletCartFragment).handleClick(
                    payload as ButtonData
                )
            }
            CLICK_TYPE_20 -> {
                (owner as ZWalletDashboardFragment).handleClick(
                    payload as ButtonData
                )
            }
            // This is the only branch that forwards the clicked view itself to the listener.
            CLICK_TYPE_21 -> {
                val option = payload as PaymentOption
                (owner as PaymentMethodOptionVR.Listener?)?.onOptionClicked(
                    view,
                    option
                )
            }
            // A null owner skips the call, but the payload must still cast to TextHeaderV2.
            CLICK_TYPE_22 -> {
                val header = payload as TextHeaderV2
                (owner as TextHeaderVR.Listener?)?.onTextHeaderClicked(header)
            }
            else -> {
                (owner as RetryV2BottomSheetFragment).handleClick(payload as RetrySheetBottomContainer?)
            }
        }
    }

    /**
     * The 23 constants are declared in string order, but each value equals its numeric suffix, so
     * types 0 to 22 are covered once each.
     */
    companion object {
        const val CLICK_TYPE_0 = 0
        const val CLICK_TYPE_1 = 1
        const val CLICK_TYPE_10 = 10
        const val CLICK_TYPE_11 = 11
        const val CLICK_TYPE_12 = 12
        const val CLICK_TYPE_13 = 13
        const val CLICK_TYPE_14 = 14
        const val CLICK_TYPE_15 = 15
        const val CLICK_TYPE_16 = 16
        const val CLICK_TYPE_17 = 17
        const val CLICK_TYPE_18 = 18
        const val CLICK_TYPE_19 = 19
        const val CLICK_TYPE_2 = 2
        const val CLICK_TYPE_20 = 20
        const val CLICK_TYPE_21 = 21
        const val CLICK_TYPE_22 = 22
        const val CLICK_TYPE_3 = 3
        const val CLICK_TYPE_4 = 4
        const val CLICK_TYPE_5 = 5
        const val CLICK_TYPE_6 = 6
        const val CLICK_TYPE_7 = 7
        const val CLICK_TYPE_8 = 8
        const val CLICK_TYPE_9 = 9
    }

    /**
     * Argument order differs from the primary constructor: the view group becomes owner and the
     * button data becomes payload, with the click type moved to the front.
     */
    constructor(data: ButtonData, viewGroup: ViewGroup, clickType: Int) : this(
        clickType,
        (viewGroup),
        (data)
    )

    /**
     * Unlike the other fragment helpers, this does not check whether the fragment is attached; a
     * null button or bottomButton2 sends a null click action to the view model, and a null view
     * model means nothing happens.
     */
    private fun RetryV2BottomSheetFragment.handleClick(button: RetrySheetBottomContainer?) {
        viewModel?.handleClickAction(button?.bottomButton2?.clickAction)
    }

    /**
     * The action runs only if the fragment is added and its activity is neither finishing nor
     * destroyed; a null click action skips both handling and tracking.
     */
    private fun ZomatoMoneyIntroPageFragment.handleClick(button2: ZButtonFontWithBadgeCountData) {
        takeIf { it.isAdded }
        ?.activity
        ?.takeIf { !it.isFinishing && !it.isDestroyed }
        ?.let { activity ->
            button2.clickAction?.let { action ->
                WalletActionUtils.handleAction(
                    activity,
                    action
                )
                // Tracking follows handling, so the click is recorded only after WalletActionUtils
                // has been given the action.
                AtomicLibInit.provider?.trackingProvider?.trackClick(
                    button2
                )
            }
        }
    }

    /**
     * After the same lifecycle guard, the click action is passed to the cart view model even when
     * it is null, and no click is tracked.
     */
    private fun ZWalletCartFragment.handleClick(button: ButtonData) {
        takeIf { (it.isAdded) }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.run {
                this@handleClick.cartViewModel?.handleBottomBottom(button.clickAction)
            }
    }

    /**
     * The live activity is handed to WalletActionUtils as context; a null click action does
     * nothing and this path never tracks.
     */
    private fun ZWalletDashboardFragment.handleClick(button: ButtonData) {
        takeIf { (it.isAdded) }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.run {
                button.clickAction?.apply { WalletActionUtils.handleAction(this@run, this) }
            }
    }

    /**
     * With an attached fragment and a live activity, a non-null click action is handled first and
     * then tracked; otherwise the click is ignored silently.
     */
    private fun GiftCardOrderSummaryFragment.handleClick(button1: ButtonData) {
        takeIf { (it.isAdded) }?.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.run { button1.clickAction?.apply { WalletActionUtils.handleAction(this@run, this@apply)
                AtomicLibInit.provider?.trackingProvider?.trackClick(
                    button1
                            ) } }
    }
}
