/*
 * Turns one Android view click into one of about twenty actions. The action depends on the integer
 * kind given at construction, and three untyped slots hold the objects that action needs. onClick
 * casts those slots to the types its branch expects, calls the owning screen's listener, view
 * model or handler, and in most branches also reports a click to the tracking provider. Callers
 * must pair a kind with slot objects of the matching types. A mismatched non-null object makes the
 * cast throw ClassCastException when the user clicks, not when the listener is built.
 */
package com.application.zomato.appicon

import android.app.Dialog
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calvizo.calvizoCommonsKit.base.interaction.InteractionHandler
import com.calvizo.calvizoCommonsKit.ui.popup.CalvizoDialogFragment
import com.daldelia.blinkitanalytics.AnalyticsManager
import com.daldelia.blinkitanalytics.base.init.AnalyticsInitializer
import com.daldelia.blinkitanalytics.events.core.TrackingEvent
import com.library.zomato.ordering.menucart.views.CartActionBottomSheet
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormActionListener
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestViewHolder
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.crystal.util.CrystalSnippetUtils
import com.zomato.crystal.v3.views.CrystalMapViewV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.view.snippets.viewholder.CrystalDishRatingVH
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.gamification.handcricket.gameplay.BottomImageData
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayMatchState
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantActionHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.SearchBarRightContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionSource
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.rv.AlertPositiveHandler
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RatingData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalType6Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.type6.IconDataWithHighlight
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalV2Type2Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextType37Snippet
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import payments.zomato.paymentkit.popup.PaymentsPopupHandler
import payments.zomato.paymentkit.popup.PaymentsPopupType1Data

/**
 * Click listener shared by several screens; [kind] selects the handler, while
 * [target], [argument] and [payload] carry the objects that handler works on.
 */
class ActionClickListener(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Fixes kind to 10 (dish rating reset) and moves the view to target, the view holder to
     * argument and the snippet data to payload, which is the order that branch reads them in. The
     * flag parameter is not passed on.
     */
    constructor(itemView: View, viewHolder: CrystalDishRatingVH, data: DishRatingSnippetData, flag: Boolean) : this(itemView, 10, viewHolder, data)
    /**
     * Reorders the arguments so the fragment becomes target, the action becomes argument and the
     * button data becomes payload. The caller still picks kind, so this constructor is for
     * branches that read target, argument and payload in that order.
     */
    constructor(data: ButtonData?, fragment: Fragment, action: ActionItemData, kind: Int) : this(fragment, kind, action, data)

    /**
     * Each branch owns the meaning of target, argument and payload for its kind. Changing what one
     * branch expects means updating every place that builds a listener with that kind.
     */
    override fun onClick(v: View) {

        // Kinds 0 to 20 each have their own branch. Any other value, negative or above 20, falls
        // to the payment popup branch at the end.
        when (kind) {
            // Alert dialog negative button: forwards the alert's negative action to the handler's
            // callback, then tracks the click unless the button turns tracking off.
            0 -> {
                val handler = target as AlertNegativeHandler
                val alertData = argument as AlertData
                val buttonData = payload as ButtonData
                handler.callback.onNegativeAction(alertData.negativeAction)
                if (!buttonData.disableClickTracking()) {
                    // Tracking is best effort: if no provider is set up, or it returns no tracker,
                    // the click is not reported and nothing fails.
                    AtomicLibInit.provider?.createTrackingProvider()
                        ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, buttonData) }
                }
            }
            // Mirror of kind 0 for the positive button. It reads positiveAction and calls
            // onPositiveAction with the same tracking rule.
            15 -> {
                val handler = target as AlertPositiveHandler
                val alertData = argument as AlertData
                val buttonData = payload as ButtonData
                handler.callback.onPositiveAction(alertData.positiveAction)
                if (!buttonData.disableClickTracking()) {
                    AtomicLibInit.provider?.createTrackingProvider()
                        ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, buttonData) }
                }
            }
            // Auto-suggest multiline button. The click is handled only when the button's click
            // action is a deeplink with a non-empty URL. A missing URL becomes an empty string
            // through nonNullString, so the click is then ignored with no tracking and no
            // callback.
            5 -> {
                val viewHolder = target as AutoSuggestViewHolder
                val multilineButton = argument as AutoSuggestData.MultilineActionButton
                val deeplinkUrl = ObjectUtils.nonNullString((multilineButton.clickAction?.actionData as? DeeplinkActionData)?.url)
                if (deeplinkUrl.isNotEmpty()) {
                    // Payload is cast to the same button type as argument. Its tracking entries
                    // are what get enriched and reported, so callers normally pass the same button
                    // in both slots.
                    val trackingButton = payload as AutoSuggestData.MultilineActionButton
                    trackingButton.trackingDataList?.let {
                        // For each tracking entry on the button, the matching entry on the
                        // suggestion is the first one with the same table name, compared
                        // case-insensitively. For example, a button entry for table "search" takes
                        // the common payload of a suggestion entry named "SEARCH". Entries with no
                        // match keep their own payload.
                        for (trackingData in it) {
                            val trackingTable = trackingData.tableName
                            val rendererData = viewHolder.rendererData
                            val data = rendererData.autoSuggestData
                            // Copy the common payload of the suggestion's tracking entry for the same table
                            data.trackingData()?.trackingDataList?.firstOrNull {
                                    // A null table name on the suggestion side counts as no match,
                                    // so such entries are skipped and never overwrite anything.
                                    it.tableName?.equals(
                                        other = trackingTable,
                                        ignoreCase = true
                                    ) ?: false
                                }?.commonPayload?.let { payloadValue -> trackingData.commonPayload = payloadValue }
                        }
                    }
                    // Tracking runs after the payloads are copied, so the reported event already
                    // carries the suggestion's common payload.
                    AtomicLibInit.provider?.createTrackingProvider()?.let{ AtomicTrackingProvider.TrackingHelper.trackClick(it, trackingButton)}
                    // With no listener on the view holder, the click is tracked but no navigation
                    // happens. The listener receives the URL, the deeplink's postback params and
                    // the suggestion's secondary actions.
                    viewHolder.listener?.let { listener ->
                        viewHolder.suggestData?.recentSearchData
                        val secondaryClickActions = viewHolder.suggestData?.secondaryClickActions
                        listener.onSuggestionClicked(deeplinkUrl,
                            (multilineButton.clickAction?.actionData as? DeeplinkActionData)?.postbackParams,
                            secondaryClickActions)
                    }
                }
            }
            // Restaurant page action: tells the holder's callback about the action item with false
            // as the second argument, then tracks the button. Unlike kinds 0 and 15, this branch
            // ignores the button's disableClickTracking flag.
            13 -> {
                val holder = target as RestaurantActionHolder
                val action = argument as ActionItemData
                val btn = payload as ButtonData
                holder.callback?.onActionItemClicked(action, false)
                AtomicLibInit.provider?.createTrackingProvider()?.let {
                    AtomicTrackingProvider.TrackingHelper.trackClick(it, btn)
                }
            }
            // The slot order differs here: the fragment is in argument and the search bar data in
            // target. The trailing icon is tracked as a tap before the filter pill click reaches
            // the fragment's filter view model.
            3 -> {
                val fragment = argument as SearchV14Fragment
                val searchBarData = target as SearchBarData
                UiKitTracker.trackAction(searchBarData.trailingIconData, "tap", null, null, null)
                // A nullable cast, so a null payload is allowed. The view model then gets null for
                // both the modal key and the button state.
                val filterActionData = payload as FilterActionData?
                fragment.getFilterViewModel().onFilterPillClicked(filterActionData?.filterButtonState?.modalKey, filterActionData?.filterButtonState)
            }
            // Generic form bottom sheet action. A null target is allowed and skips the callback,
            // but the button click is still tracked.
            4 -> {
                val actionItemData = argument as ActionItemData
                val buttonData = payload as ButtonData
                (target as GenericFormActionListener?)?.onActionSelected(actionItemData)
                io.valnetra.c_2.g?.createTrackingProvider()
                    ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, buttonData) }
            }
            // Image-text snippet click. It only forwards to the snippet's listener and does no
            // tracking of its own.
            18 -> {
                val snippet = target as ImageTextType37Snippet
                val clickAction = argument as ActionItemData

                snippet.listener?.onSnippetType37Clicked(clickAction, payload as ImageTextSnippetDataType37)
            }
            // Clears a dish rating. It animates the layout change, hides the rating and subtitle
            // views, resets the bar and the data to 0, then asks the interaction handler to redraw
            // the snippet from that data.
            10 -> {
                val itemView1 = target as View
                val vh = argument as CrystalDishRatingVH
                val dishRatingSnippetData = payload as DishRatingSnippetData
                // Must run before the visibility changes so the transition captures the layout
                // before them. A view that is not a ViewGroup is passed as null.
                TransitionManager.beginDelayedTransition(itemView1 as? ViewGroup)
                vh.ratingView.visibility = 8
                vh.ratingBar.setRating(0)
                // The let block returns Unit when rating exists, so ratingUpdated is null only
                // when there was no rating object. In that case a fresh RatingData(0) is attached,
                // and the data always ends with a zero rating.
                val ratingUpdated = dishRatingSnippetData.rating?.let { it.value = 0 }
                if (ratingUpdated == null) {
                    dishRatingSnippetData.rating = RatingData(0)
                }
                vh.subtitleView.visibility = 8
                vh.interactionHandler.refreshSnippet(dishRatingSnippetData)
            }
            // Deleting a failed chat message: tracks the event with the bubble's message id,
            // deletes that message through the fragment's view model, refreshes the message list,
            // then closes the dialog.
            6 -> {
                val chatBubble = target as BaseBubbleData
                val fragment = argument as ChatMainWindowFragment
                val dialog = payload as Dialog

                ChatTracker.trackEvent("CLICKED_DELETE_FAILED_MESSAGES", chatBubble.messageId, null)
                val finalSelectedMessageId = chatBubble.messageId
                fragment.viewModel?.deleteMessage(finalSelectedMessageId, true)
                fragment.refreshMessages(null)

                // The isShowing check makes a dismiss that is already done a no-op. This matters
                // when the dialog was closed some other way first.
                if (dialog.isShowing) dialog.dismiss()
            }
            // Order history feedback button: tracks the button inside the bottom view action data,
            // then passes its click action and the nullable Int payload to the snippet's
            // interaction.
            19 -> {
                val bottomViewActionData = target as AddBottomViewActionData
                val snippet = argument as OrderHistorySnippetType2
                io.valnetra.c_2.g?.createTrackingProvider()
                    ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, bottomViewActionData.buttonData) }
                snippet.interaction?.onFeedbackButtonClicked(bottomViewActionData.buttonData?.clickAction, payload as Int?)
            }
            // Dining location icon: tracks the icon data, not a button, then hands the action item
            // to the fragment.
            11 -> {
                val fragment = target as DiningLocationFragment
                val iconData = argument as IconData
                val actionItemData = payload as ActionItemData
                io.valnetra.c_2.g?.createTrackingProvider()
                    ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, iconData) }
                fragment.handleLocationAction(actionItemData)
            }
            // Crystal type 2 snippet's first toggle button: the listener is called before
            // tracking, and tracking is skipped when the toggle disables it.
            17 -> {
                val snippet = target as CrystalV2Type2Snippet
                val snippetData = argument as CrystalSnippetDataType2
                val toggleButtonData = payload as ToggleButtonData
                snippet.listener?.onFirstButtonClicked(snippetData)
                if (!toggleButtonData.disableClickTracking()) {
                    io.valnetra.c_2.g?.createTrackingProvider()
                        ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, toggleButtonData) }
                }
            }
            // This branch only tracks. The button click goes to the tracking provider unless
            // disabled, and the action item is logged as a snippet click through the fragment's
            // interaction provider. No action handler is invoked here.
            9 -> {
                val fragment = target as CrystalFragmentV2
                val clickAction = argument as ActionItemData
                val buttonData = payload as ButtonData
                if (!buttonData.disableClickTracking()) {
                    io.valnetra.c_2.g?.createTrackingProvider()?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, buttonData) }
                }
                fragment.interactionProvider?.let { CrystalSnippetUtils.trackSnippetClick(it, clickAction) }
            }
            // Map view action: forwards the action item to the map's action listener, then tracks
            // the button unless tracking is disabled.
            8 -> {
                val mapView = target as CrystalMapViewV3
                val actionItemData = argument as ActionItemData
                val buttonData = payload as ButtonData
                mapView.actionListener?.onActionClicked(actionItemData)
                if (!buttonData.disableClickTracking()) {
                    io.valnetra.c_2.g?.createTrackingProvider()
                        ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, buttonData) }
                }
            }
            // Hand cricket bottom image pick. Every image in the match state is reset to
            // "unselected" before the clicked one is marked "selected". When the clicked image
            // belongs to that list, exactly one ends up selected.
            12 -> {
                val matchState = target as HCGamePlayMatchState
                val imageData = argument as BottomImageData
                val fragment = payload as HCGamePlayFragment
                for (bottomImage in matchState.bottomImages) {
                    bottomImage.state = "unselected"
                }
                imageData.state = "selected"
                // The selection is stored in the delegate's repository first. The fragment then
                // updates and re-renders from the same mutated match state, with true passed to
                // the render call.
                fragment.delegate?.let { it.repo.selectBottomImage(imageData.id, false) }
                fragment.updateMatchState(matchState)
                fragment.renderMatchState(matchState, true)
                v.setHapticFeedbackEnabled(true)
                v.performHapticFeedback(6)
            }
            // Crystal type 6 highlight. The highlight is hidden in its config data as well as in
            // the view, so redrawing the snippet from that data does not bring it back.
            16 -> {
                val highlight = target as IconDataWithHighlight
                val snippet = argument as CrystalType6Snippet

                highlight.let { it.highlightConfigData?.shouldHide = true }
                snippet.highlightView.visibility = 8
                snippet.listener?.onHighlightClicked(highlight.iconData?.clickAction, payload as CrystalSnippetDataType6)
                // The test is against true so a null icon data still leads to tracking. A null
                // value is passed to trackClick in that case.
                if (highlight.iconData?.disableClickTracking() != true) {
                    io.valnetra.c_2.g?.createTrackingProvider()
                        ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, highlight.iconData) }
                }
            }
            // Chat image bubble: forwards the bubble data, the snippet's view tag and the
            // transition name string to the listener. No tracking.
            7 -> {
                val snippet = target as ImageBubbleSnippet
                val imageBubbleData = argument as ImageBubbleDataInterface
                val transitionName = payload as String

                snippet.listener?.onImageBubbleClicked(imageBubbleData, snippet.viewTag, transitionName)
            }
            // Generic dialog button. The dialog is dismissed first. The source's click action, if
            // any, then goes to the given interaction handler, or, with no handler, to the
            // fragment's callback together with its context.
            1 -> {
                val fragment = target as CalvizoDialogFragment
                val clickActionHandler = argument as ClickActionSource
                fragment.dialog?.dismiss()
                val clickAction = clickActionHandler.clickAction
                if (clickAction != null) {
                    val interactionHandler = payload as InteractionHandler?
                    if (interactionHandler != null) {
                        interactionHandler.handleClickActionEvent(clickAction)
                    } else {
                        val onClickAction = fragment.clickActionCallback
                        if (onClickAction != null) {
                            // With no handler and no context, for example once the fragment is
                            // detached, the click action is dropped without error.
                            fragment.context?.let { onClickAction.invoke(it, clickAction) }
                        }
                    }
                }
                // The click source is the ZButton's current text. A view that is not a ZButton, or
                // that has no text, reports the fixed fallback string instead.
                val clickSource = (v as? ZButton)?.currentData?.text ?: "#-NA"
                val eventMap = hashMapOf("event_name" to "Generic Dialog Clicked", "click_source" to clickSource)
                // Analytics failures are caught and sent to the crash logger, so a tracking error
                // cannot break the dialog click that has already run.
                try {
                    val eventName = eventMap["event_name"]
                    if (eventName != null) {
                        AnalyticsManager.track(TrackingEvent(eventName, eventMap))
                    }
                } catch (e: Exception) {
                    AnalyticsInitializer.crashLogger?.logException(e)
                }
            }
            // Cart bottom sheet button: tracks the nullable button data, then runs the primary
            // click action. After that it runs each secondary action from the button in list
            // order.
            2 -> {
                val sheet = target as CartActionBottomSheet
                val clickAction = argument as ActionItemData
                val buttonData = payload as ButtonData?
                io.valnetra.c_2.g?.createTrackingProvider()
                    ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, buttonData) }
                sheet.handleClickAction(clickAction)
                val secondaryClickActions = buttonData?.secondaryClickActions
                // The isEmpty check and the null check together skip the loop for a missing or
                // empty list. The null check also lets the compiler treat the list as non-null
                // inside the loop.
                if (!ObjectUtils.isEmpty(secondaryClickActions) && secondaryClickActions != null) {
                    for (secondaryAction in secondaryClickActions) {
                        sheet.handleClickAction(secondaryAction)
                    }
                }
            }
            // Search bar right container: the tracked image comes from target and the forwarded
            // click action from payload, so both slots hold a SearchBarRightContainerData.
            14 -> {
                val searchBar = argument as VSearchBar
                val rightContainerData = payload as SearchBarRightContainerData

                AtomicLibInit.provider?.createTrackingProvider()?.let {
                    // The cast of target sits inside the let, so a wrong target type fails only
                    // when a tracking provider exists.
                    AtomicTrackingProvider.TrackingHelper.trackClick(it, (target as SearchBarRightContainerData).rightImage)
                }
                searchBar.listener?.onRightContainerClicked(rightContainerData.clickAction)
            }
            // Restaurant card right block: tracks the card data's right block, then passes the
            // action item to the card's interaction. As with kind 14, the target cast runs only
            // when tracking is available.
            20 -> {
                val card = argument as ZV2RestaurantCardType4
                val actionItemData = payload as ActionItemData
                io.valnetra.c_2.g?.createTrackingProvider()?.let {
                    AtomicTrackingProvider.TrackingHelper.trackClick(it, (target as V2RestaurantCardDataType4).rightBlock)
                }
                card.interaction?.onRightBlockClicked(actionItemData)
            }
            else -> {
                // Payment popup: passes the popup data's negative action to the handler's
                // listener, then tracks the button unless tracking is disabled.
                val popupHandler = target as PaymentsPopupHandler
                val buttonData = payload as ButtonData
                popupHandler.listener.onNegativeAction((argument as PaymentsPopupType1Data).negativeAction)
                if (!buttonData.disableClickTracking()) {
                    AtomicLibInit.provider?.createTrackingProvider()
                        ?.let { AtomicTrackingProvider.TrackingHelper.trackClick(it, buttonData) }
                }
            }
        }
    }
}
