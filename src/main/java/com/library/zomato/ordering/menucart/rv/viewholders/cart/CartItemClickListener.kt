/*
 * Routes clicks from many unrelated screens (cart rows, promos, order history, search, filters,
 * stories, chat and rating widgets) through one View.OnClickListener whose integer actionType
 * picks a branch. Each branch casts host and payload to the exact types it expects, so a listener
 * built with a mismatched pair throws ClassCastException on the first click, not at construction.
 * Most branches only forward to a listener, view model or resolver on host, and several first
 * check that a fragment is added and its activity is neither finishing nor destroyed. Codes 0 to
 * 28 have their own branches, and every other value, negatives included, falls into the rating-tag
 * toggle at the end.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.newpromos.view.model.PromoVHData
import com.library.zomato.ordering.newpromos.view.viewrender.PromoViewRenderer
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.order.history.recyclerview.OrderHistoryAdapter
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderHistoryViewHolder
import com.library.zomato.ordering.order.ordersummary.OrderSummaryActivity
import com.library.zomato.ordering.order.ordersummary.OrderSummaryAdapter
import com.library.zomato.ordering.order.ordersummary.data.OrderSummaryCallData
import com.library.zomato.ordering.order.ordersummary.viewholder.OrderSummaryViewHolder
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.data.SearchBottomContainer
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.views.TabularBottomSheet
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.zomato.android.zcommons.aerobar.AeroBarActionHandler
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.pills.view.PillView
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.android.zcommons.permissions.PermissionChecks
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardDetailActivity
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipController
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.ZStoryItemView
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zcommons.zcaller.ZCaller
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.chatsdk.chatuikit.data.ActionableIcon
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleDataInterface
import com.zomato.chatsdk.chatuikit.helpers.ChatUiHelper
import com.zomato.chatsdk.chatuikit.rv.viewholders.ActionableIconViewHolder
import com.zomato.chatsdk.chatuikit.rv.viewholders.LocalMediaViewHolder
import com.zomato.chatsdk.chatuikit.snippets.ZiaImageChatBubbleSnippet
import com.zomato.chatsdk.utils.ScaleAnimationHelper as ChatHapticHelper
import com.zomato.chatsdk.views.FeedbackRateView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.view.snippets.viewholder.RatingTagViewHolder
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.CopyToClipboardData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem
import com.zomato.ui.lib.organisms.snippets.crystal.data.RatingTagData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.ScratchCardCopyContainer
import com.zomato.chatsdk.utils.ScaleAnimationHelper as UiHapticHelper
import com.zomato.zdatakit.utils.Utils
import java.lang.ref.WeakReference
import com.zomato.crystal.view.snippets.viewholder.FeedbackRateView as CrystalFeedbackRateView

/**
 * Shared click listener; [actionType] selects the handler, [host] and [payload] are the objects it works on.
 */
class CartItemClickListener(
    val actionType: Int, val host: Any?, val payload: Any?) : View.OnClickListener { override fun onClick(v: View?) { when(actionType) {
        // The popup object and its bill item type are passed on together, so the holder's
        // interaction decides what to show from the model's own billItemType.
        0 -> {
            val viewHolder = host as CartBillItemViewHolder
            val model = payload as CartRemovableBillItemWithPopupData
            val billItemType = model.billItemType
            viewHolder.interaction.onPopupClicked(model.popupObject, billItemType)
        }
        1 -> {
            val viewHolder = host as CartIconTextViewHolder
            val clickListener = payload as CartIconTextViewHolder.CartIconTextListener
            // A click reaches the listener only when the holder's bound data carries a click
            // action; data that is null or has no action makes the tap do nothing.
            if (viewHolder.data != null && viewHolder.data?.clickAction != null) {
                clickListener.onItemClicked(viewHolder.data)
            }
        }
        2 ->
            (host as PromoViewRenderer).onPromoClicked(payload as PromoVHData)
        3 -> {
            val sheet = host as SpecialInstructionsBottomSheet
            sheet.textFieldData.text = TextData(payload as String)
            sheet.textBoxSnippet.setData(sheet.textFieldData)
        }
        4 -> {
            val vg = host as OrderHistoryAdapter
            val vh = payload as OrderHistoryViewHolder
            // The row is looked up by the holder's adapter position at click time, not bind time,
            // so inserts and removals since binding still map to the right order item; a null item
            // or a null adapter listener drops the click.
            val orderItem = vg.getOrderItem(vh.adapterPosition)
            if (orderItem != null) {
                val listener = vg.listener
                if (listener != null) {
                    val adapterPosition = vh.adapterPosition
                    orderItem.ratingNowSnippetData?.button
                    listener.onOrderItemClicked(adapterPosition, orderItem)
                }
            }
        }
        5 -> {
            val vg = host as OrderSummaryAdapter
            val listener = vg.listener
            if (listener != null) {
                val data = vg.callDataList
                val vh = payload as OrderSummaryViewHolder
                // Phone numbers and the masking flag both come from the callDataList entry at the
                // holder's current adapter position, and that entry must be an
                // OrderSummaryCallData.
                val phone = (data[vh.adapterPosition] as OrderSummaryCallData).phoneNumbers
                val callMaskingEnabled = (vg.callDataList[vh.adapterPosition] as OrderSummaryCallData).isCallMaskingEnabled
                val callerId = vg.callerId
                // The adapter listener must be an OrderSummaryActivity.CallListener; its activity
                // keeps phone, caller id and masking flag before any dialing starts.
                val activity = (listener as OrderSummaryActivity.CallListener).activity

                activity.phoneNumbers = phone
                // The caller id is kept as text, and "-1" is stored if toString throws.
                activity.callerId = try {
                    callerId.toString()
                } catch (e: Exception) {
                    "-1"
                }
                activity.isCallMaskingEnabled = callMaskingEnabled
                // Without call permission the values above are still written to the activity, but
                // no call is started.
                if (PermissionChecks.hasCallPermission(activity)) {
                    // A masked call dials the activity's own masking number with the target
                    // phones; otherwise ZCaller gets the raw callerId, not the string form stored
                    // above.
                    if (callMaskingEnabled) {
                        activity.callMaskingHelper.initiateMaskedCall(activity.callMaskingNumber, phone)
                    } else {
                        val handler = ZCaller(activity, phone, callerId)
                        handler.call()
                    }
                }
            }

        }
        6 -> {
            val vg = host as POCFragment
            val button = payload as ButtonData
            // The button click is tracked before its click action is resolved, and no extra
            // resolver argument is passed.
            vg.getViewModel().trackButtonClick(button)
            vg.getViewModel().resolveClickAction(button.clickAction, null)
        }
        7 -> {
            val vg = host as SearchV14Fragment
            val actionData = payload as ActionItemData
            // Resolution runs only while the fragment is added and its activity is neither
            // finishing nor destroyed, so a late click on a detached screen does nothing.
            val fragment = if (vg.isAdded) vg else null
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null) {
                    val act = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                    if (act != null) {
                        // Every optional resolver argument is passed as null; only the action, the
                        // activity and the flow type are supplied.
                        ActionItemResolver.resolve(actionData, act, null, null, null, null, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                    }
                }
            }
        }
        8 -> {
            val vg = host as SearchV14Fragment
            val container = payload as SearchBottomContainer
            val viewModel = vg.getSearchViewModel()
            val button = container.button
            // The container's button may be null, in which case a null click action is handed to
            // the view model.
            viewModel.handleActionItem(button?.clickAction)
        }
        9 -> {
            val actionData = host as IconData
            val fragment = payload as AutoSuggestionTabsFragment
            // A "dismiss_page" icon backs out of the host activity instead of resolving; any other
            // action goes to the resolver only when it is non-null.
            if (actionData.clickAction?.actionType == "dismiss_page") {
                fragment.activity?.onBackPressed()
            } else {
                val clickAction = actionData.clickAction
                if (clickAction != null) {
                    ActionItemResolver.resolve(clickAction, fragment.activity)
                }
            }
        }
        10 -> {
            // A null button, a missing action or an action whose data is not a deeplink skips
            // navigation, yet the sheet is still dismissed below.
            val data = host as ButtonData?
            val fragment = payload as TabularBottomSheet
            if (data != null) {
                val clickAction = data.clickAction
                if (clickAction != null && clickAction.actionData is DeeplinkActionData) {
                    // The deeplink is opened with the clicked view's context, not the sheet's.
                    val context = v!!.context
                    val actionData = clickAction.actionData
                    Utils.openDeeplink(context, (actionData as DeeplinkActionData).url, null)
                }
            }
            // Dismissal comes last and happens on every click, after any deeplink has been opened.
            fragment.dismiss()
        }
        11 -> {
            val vg = host as ZomatoAwardsFragment
            val button = payload as ButtonData
            // Same guard as the search branch: the click action is handled only for an added
            // fragment whose activity is still alive.
            val fragment = if (vg.isAdded) vg else null
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null) {
                    val context = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                    if (context != null) {
                        ActionItemResolver.handleClickAction(button.clickAction, context)
                    }
                }
            }
        }
        12 -> {
            val data = host as AeroBarData

            // Only aero bars marked as fully tappable react to body clicks; with a null handler
            // neither the callback nor the tracking runs.
            if (data.getIsCompleteAeroBarTappable()) {
                val listener = payload as AeroBarActionHandler?
                listener?.let {
                    listener.onAeroBarClicked(data, null)
                    // Tracking runs after the handler, labelling the tap region "Body" and then
                    // recording the tap itself.
                    AeroBarTrackingHelper.trackClick(data, "Body")
                    AeroBarTrackingHelper.trackAeroBarTap(data)
                }
            }
        }
        13 -> {
            val pillView = host as PillView
            val buttonState = payload as FilterObject.FilterButtonState

            // Haptic feedback is switched on just before it is requested, because Android skips
            // performHapticFeedback on a view with it disabled.
            pillView.zPillButton.setHapticFeedbackEnabled(true)
            pillView.zPillButton.performHapticFeedback(6)

            // A toggle pill flips isApplied, reading null as false, then sends the action for the
            // new state; for example null becomes true and selectedClickAction is sent, while true
            // becomes false and unselectedClickAction is sent.
            if (buttonState.isToggleButton == true) {
                buttonState.isApplied = !(buttonState.isApplied ?: false)
                val clickAction: ActionItemData? = (if (buttonState.isApplied == true) buttonState.selectedClickAction else buttonState
                    .unselectedClickAction)

                pillView.listener?.onFilterButtonClicked(buttonState, clickAction)
            } else {
                // Pills whose isToggleButton is false or null are not toggled here and report
                // their modal key, so the listener opens the filter choices.
                pillView.listener?.onFilterPillClicked(buttonState.modalKey, buttonState)
            }

        }
        14 -> {
            val button = host as ButtonData
            val vg = payload as HomeListGenericHeaderFragment

            // The click is tracked first, whenever io.valnetra.c_2.g is non-null, so it is
            // recorded even when the lifecycle checks below skip the action.
            val provider = io.valnetra.c_2.g
            if (provider != null) {
                provider.getTracker().trackClick(button)
            }

            val fragment = if (vg.isAdded) vg else null
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null) {
                    val act = if (!activity.isFinishing and !activity.isDestroyed) activity else null
                    if (act != null) {
                        val clickAction = button.clickAction
                        if (clickAction != null) {
                            // The action runs only for an added fragment with a live activity and
                            // a non-null click action, through the fragment's own
                            // performClickAction.
                            vg.performClickAction(clickAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                        }
                    }
                }
            }
        }
        15 -> {
            val vg = host as GenericListingFragment
            val model = payload as ButtonData
            // A null utils object on the fragment drops the click silently.
            vg.utils?.handleAction(model.clickAction)
        }
        16 -> {
            val activity: ReferralScratchCardDetailActivity? = host as ReferralScratchCardDetailActivity
            val container =  payload as ScratchCardCopyContainer

            // Text is read only when the copy icon's action data is a CopyToClipboardData; any
            // other shape gives null and nothing is copied.
            val text = container.copyIcon?.clickAction?.actionData?.let { (it as? CopyToClipboardData)?.text }
            val successMessage = ResourceUtils.getString(R.string.order_copied)

            // Null or empty text skips both the copy and the toast, and the toast also needs a
            // non-empty success message.
            if (activity != null && !TextUtils.isEmpty(text)) {
                val clipboard: ClipboardManager? = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is fixed and only the copied text varies.
                val clip = ClipData.newPlainText("CopiedTextLabel", text)
                clipboard!!.setPrimaryClip(clip)
                if (!TextUtils.isEmpty(successMessage))
                    Toast.makeText(activity, successMessage, Toast.LENGTH_SHORT).show()
            }
        }
        17 -> {
            val vg = host as ReferralScratchCardFragment
            val iconData = payload as IconData
            // The icon's click action goes to the fragment with the crystal flow type and no extra
            // data.
            vg.onClickAction(iconData.clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
        }
        18 -> {
            val viewModel = payload as NitroTooltipHelper
            val vh = host as NitroTooltipController.Tooltip?
            vh?.let {
                // A null tooltip does nothing; otherwise its action runs before the helper's
                // controller, if any, is dismissed.
                vh.onActionClicked()
                viewModel.controller?.dismiss()
            }
        }
        19 -> {
            val viewHolder = host as ZStoryFragmentType2
            val activity = viewHolder.activity
            // The story reacts only when its activity exists and is neither finishing nor
            // destroyed.
            if (activity != null && (if (!(!activity.isFinishing and !activity.isDestroyed)) null else activity) != null) {
                val provider = io.valnetra.c_2.g
                val container = payload as ZStoryType2Data?
                if (provider != null) {
                    // The bottom container is tracked before its action type is checked, even if
                    // it is null.
                    provider.getTracker().trackClick(container?.bottomContainer)
                }
                val action = container!!.bottomContainer!!.clickAction
                // A "screenshot" action gets a hidden copy of the story attached before it is
                // handled, so the screenshot can be shared; every other action goes through a
                // CommonsSnippetInteractionProvider.
                if (action?.actionType == "screenshot") {
                    val data = container.bottomContainer!!.clickAction!!.actionData as? ScreenshotActionData
                    if (data != null) {
                        // Hidden copy of the story views that is captured for the shared screenshot
                        var fl: FrameLayout? = null
                        // If the fragment is not added or its activity is gone, fl stays null and
                        // the action data gets a WeakReference to null.
                        if (viewHolder.isAdded) {
                            val activity1 = viewHolder.activity
                            if (activity1 == null || !activity1.isFinishing) {
                                val activity2 = viewHolder.activity
                                if (activity2 == null || !activity2.isDestroyed) {
                                    val activity3 = viewHolder.activity
                                    if (activity3 != null) {
                                        val layout = FrameLayout(activity3)
                                        // The frame spans the full width and wraps its height (-1
                                        // is MATCH_PARENT, -2 is WRAP_CONTENT); the column below
                                        // uses the same sizing and is centred vertically inside
                                        // it.
                                        layout.layoutParams = ViewGroup.LayoutParams(-1, -2)
                                        val ll = LinearLayout(activity3)
                                        ll.orientation = LinearLayout.VERTICAL
                                        val flParams = FrameLayout.LayoutParams(-1, -2)
                                        flParams.gravity = Gravity.CENTER_VERTICAL
                                        ll.layoutParams = flParams
                                        ll.gravity = Gravity.CENTER_HORIZONTAL

                                        layout.removeAllViews()
                                        ll.removeAllViews()
                                        // The media copy fills the frame, while header, title,
                                        // subtitle and bottom container copies stack in the column
                                        // in that order; any of these views that is null is left
                                        // out.
                                        viewHolder.storyMediaView?.run {
                                            val view = ZStoryItemView(context, this)
                                            view.layoutParams = LinearLayout.LayoutParams(-1, -1)
                                            layout.addView(view)
                                        }
                                        viewHolder.headerImageView?.run {
                                            val view = ZStoryItemView(context, this)
                                            // The header copy has a fixed height of size_40 and
                                            // wraps its width, unlike the full-width title copy.
                                            val llParams = LinearLayout.LayoutParams(-2, viewHolder.getResources().getDimensionPixelSize(R
                                                .dimen.size_40))
                                            llParams.topMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                                            llParams.leftMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            llParams.rightMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            view.layoutParams = llParams
                                            ll.addView(view)
                                        }
                                        viewHolder.titleView?.run {
                                            val view = ZStoryItemView(context, this)
                                            val llParams = LinearLayout.LayoutParams(-1, -2)
                                            llParams.topMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                                            llParams.leftMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            llParams.rightMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            view.layoutParams = llParams
                                            ll.addView(view)
                                        }
                                        viewHolder.subtitleView?.run {
                                            val view = ZStoryItemView(context, this)
                                            val llParams = LinearLayout.LayoutParams(-2, -2)
                                            llParams.topMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                                            llParams.leftMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            llParams.rightMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            view.layoutParams = llParams
                                            ll.addView(view)
                                        }
                                        viewHolder.bottomContainerView?.run {
                                            val view = ZStoryItemView(context, this)
                                            val llParams = LinearLayout.LayoutParams(-1, -2)
                                            llParams.topMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                                            llParams.leftMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            llParams.rightMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            llParams.bottomMargin = viewHolder.getResources().getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                            view.layoutParams = llParams
                                            ll.addView(view)
                                        }

                                        // The column is added after the media copy so it is drawn
                                        // on top of it.
                                        layout.addView(ll)
                                        // Alpha 0 keeps the copy laid out inside rootContainer but
                                        // invisible; with a null rootContainer the layout is never
                                        // attached, although fl still points at it.
                                        layout.alpha = 0f
                                        viewHolder.rootContainer?.addView(layout)
                                        fl = layout
                                    }
                                }
                            }
                        }
                        // Only a weak reference is stored, so the action data does not keep the
                        // hidden layout alive.
                        data.view = WeakReference(fl)
                        data.shouldShare = true
                    }
                    // The click action runs whether or not the screenshot data or the hidden
                    // layout was prepared.
                    viewHolder.onClickAction(container.bottomContainer!!.clickAction, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
                } else {
                    // The interaction source key tags these actions as coming from this story
                    // type.
                    val commonsInteractionProvider = CommonsSnippetInteractionProvider(viewHolder.screenName,
                            viewHolder.requireActivity(),
                            "key_interaction_source_story_type_2"
                    )
                    val bottomContainer = container.bottomContainer
                    commonsInteractionProvider.handleActionItem(bottomContainer?.clickAction)
                }
            }
        }

        20 -> {
            val data = host as IconData
            val fragment = payload as GenericCartFragment
            val provider = io.valnetra.c_2.g
            if (provider != null) {
                provider.getTracker().trackClick(data)
            }
            // Tracking happens before the cart fragment handles the icon's click action.
            fragment.handleClickAction(data.clickAction)
        }

        21 -> {
            val sheet = host as ActionInputBottomSheetFragmentType1
            val actionButton = payload as ActionableButton
            // The listener is notified before the sheet dismisses, while it is still shown.
            sheet.listener?.onActionClicked(actionButton.action)
            sheet.dismiss()
        }

        22 -> {
            val viewHolder = host as ActionableIconViewHolder
            val model = payload as ActionableIcon
            // The container view is passed weakly, and click feedback on the clicked view follows
            // the listener call.
            viewHolder.listener?.onActionableIconClicked(model.action, WeakReference(viewHolder.containerView))
            ChatUiHelper.performClickFeedback(v!!)
        }
        23 -> {
            val viewHolder = host as LocalMediaViewHolder
            val model = payload as LocalMediaItemData
            viewHolder.listener?.onMediaClicked(model)
        }
        24 -> {
            val viewHolder = host as ZiaImageChatBubbleSnippet
            val snippetData = payload as ZiaImageChatBubbleDataInterface
            val bubbleData = viewHolder.currentData
            if (bubbleData != null) {
                // Marking the bound data for download and rebinding it makes the bubble load its
                // image, then the interaction gets the payload data, which may be a different
                // object from currentData.
                bubbleData.shouldDownload = true
                viewHolder.setData(bubbleData)
            }
            viewHolder.interaction?.onImageClicked(snippetData)
        }

        25 -> {
            val rateView = host as FeedbackRateView
            val item = payload as FeedbackRatingViewData
            // When rating is disabled the tap has no animation, feedback or callback.
            if (rateView.isRatingEnabled) {
                // One shared animation helper is created lazily on first use and reused by later
                // taps.
                if (ChatHapticHelper.instance == null) {
                    ChatHapticHelper.instance = ChatHapticHelper(null)
                }
                ChatHapticHelper.instance!!.animate(v, 0.7f, 0.2f, 0.1f)
                ChatUiHelper.performClickFeedback(v!!)
                // Selection is single-choice and never cleared by a repeat tap; with B selected,
                // tapping C clears A, B and C then marks C, and tapping C again changes nothing.
                if (!item.selected) {
                    val dataList = rateView.ratingItems
                    if (dataList != null) {
                        for (data: FeedbackRatingViewData in dataList) {
                            data.selected = false
                        }
                    }
                    item.selected = !item.selected
                }
                // The listener is called on every enabled tap, including a repeat tap on the
                // selected item.
                rateView.listener?.onRatingSelected(item)
                val list = rateView.ratingItems
                // Refresh every rating icon to its selected or unselected image
                list?.forEachIndexed { index, element ->
                    val data: FeedbackRatingViewData = element as FeedbackRatingViewData
                    // Child views are matched to rating items by index, and children that are not
                    // ImageViews are skipped.
                    val view = rateView.getChildAt(index) as? ImageView
                    if (view != null) {
                        ViewUtils.setImageData(view,
                                if (data.selected) data.selectedData else data.unSelectedData)
                    }
                }
            }
        }


        // The header data goes to the V3 fragment's onHeaderClicked, while code 27 uses the V2
        // fragment's onHeaderDataClicked.
        26 -> {
            val fragment = host as CrystalFragmentV3
            val data = payload as HeaderData
            fragment.onHeaderClicked(data)
        }

        27 -> {
            val fragment = host as CrystalFragmentV2
            val data = payload as HeaderData
            fragment.onHeaderDataClicked(data)
        }
        28 -> {
            val rateView = host as CrystalFeedbackRateView
            val data = payload as FeedbackRateItem
            // A new animation helper is built on every tap here, unlike the shared instance in
            // code 25.
            UiHapticHelper(null).animate(v, 0.7f, 0.2f, 0.1f)
            // The item is rebound to the rate view after the animation starts.
            rateView.bindRateItem(data)
        }
        else -> {
            val viewHolder = payload as RatingTagViewHolder
            val tag = host as RatingTagData
            // Any unmatched code toggles the tag, with null read as unselected; the listener hears
            // of the change first, then the holder gets the rating, or 0 when it is null, and the
            // new state.
            tag.isSelected = !(tag.isSelected ?: false)
            viewHolder.listener?.onTagSelectionChanged()
            val selected = tag.isSelected ?: false
            val rating = tag.rating
            viewHolder.onTagToggled(rating ?: 0, selected)
        }

        }
    }
}
