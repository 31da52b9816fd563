/*
 * Routes one click to one of twenty handlers, chosen by the integer kind fixed at construction.
 * The three untyped values (target, payload and extra) are cast inside each branch to the types
 * that kind expects, so a caller must pair each kind with matching values or the click fails with
 * a ClassCastException. Most branches pass the captured data to a snippet's or holder's
 * interaction callback and record the click through a tracking provider, often only when the
 * button allows tracking. Kind 19 flips a masked or unmasked state in place. Kinds 7 and 14 post a
 * follow-up runnable 100 ms later.
 */
package com.application.zomato.activities

import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.DispatchRunnable
import com.calvizo.calvizoCommonsKit.base.gms.CrystalMapView
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetType2ViewHolder
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetDataType6
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.CrystalSnippetType6View
import com.calvizo.calvizoCommonsKit.ui.snippets.type6.IconDataWithHighlight
import com.library.zomato.ordering.data.OnTimeOrFree
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanActions
import com.library.zomato.ordering.menucart.rv.viewholders.cart.OnTimeOrFreeViewHolder
import com.library.zomato.ordering.orderForSomeOne.data.ContactSectionItem
import com.library.zomato.ordering.orderForSomeOne.data.VerifyPrimaryNumberActionData
import com.library.zomato.ordering.orderForSomeOne.view.viewrenderer.ContactSectionViewRenderer
import com.library.zomato.ordering.uikit.UiKitTracker
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetView
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.ScrollViewTouchListener
import com.zomato.android.zcommons.tabbed.location.BaseLocationFragment
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.library.locations.newuser.ui.fragments.NewUserLocationFragment
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSnippetVMV2
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResDiningDetailRendererData
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResDiningDetailViewHolder
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemDataIdentifier
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ClickActionHandler
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.ActionAlertRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder
import com.zomato.ui.lib.data.action.AddAddressActionData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.RightContainerData
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetType2View
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

// Shared click listener; kind selects which handler runs on the captured values.
class ClickActionListener(val target: Any?, val kind: Int, val payload: Any?, val extra: Any?) : View.OnClickListener {

    /**
     * Stores the button data as target, the snippet identifier as payload and the view holder as
     * extra, under kind 14, which is the layout branch 14 casts back. For example,
     * ClickActionListener(data, holder, "id") acts the same as ClickActionListener(data, 14, "id",
     * holder).
     */
    constructor(buttonData: ZButtonItemData?, viewHolder: ZButtonViewHolder?, snippetIdentifier: String?) : this(buttonData, 14, snippetIdentifier, viewHolder)

    /**
     * Only kind 19 reads the clicked view. Every other kind works from the captured values alone,
     * so a wrong pairing of kind and values shows up only when the click happens, not when the
     * listener is built.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = target as AboutUsActivity
                // extra is passed to newIntent before payload, the reverse of the field order, so
                // callers must store the two strings in the order newIntent expects.
                context.startActivity(WebViewActivity.newIntent(context, extra as String, payload as String))
            }
            1 -> {
                val mapView = target as CrystalMapView
                val data = payload as ActionItemData
                val data1 = extra as ButtonData
                // A null interaction skips the action, but the click below is still tracked.
                mapView.interaction?.handleClickAction(data)
                // click tracking
                if (!data1.disableClickTracking()) {
                    // Tracking is skipped when the button disables it or when io.valnetra.c_2.g is
                    // null.
                    io.valnetra.c_2.g?.apply {
                        trackingProvider().trackClick(data1)
                    }
                }
            }
            2 -> {
                val viewHolder = target as CrystalSnippetType2ViewHolder
                val buttonData = extra as ToggleButtonData
                // The toggle button in extra is used only for the tracking check; payload carries
                // the snippet data given to the callback.
                viewHolder.interaction?.onCrystalSnippetType2FirstButtonClicked(payload as CrystalSnippetDataType2)
                // click tracking
                if (!buttonData.disableClickTracking()) {
                    io.valnetra.c_2.g?.apply {
                        trackingProvider().trackClick(buttonData)
                    }
                }
            }
            3 -> {
                val snippetView = target as CrystalSnippetType6View
                val data = payload as IconDataWithHighlight
                val data1 = extra as CrystalSnippetDataType6
                // A null iconData passes a null action to the callback.
                snippetView.interaction?.onCrystalSnippetType6RightItemClicked(data.iconData?.clickAction, data1)
                // click tracking
                if (data.iconData?.disableClickTracking() != true) {
                    // The check uses != true, so a null iconData still reaches trackClick, with a
                    // null argument.
                    io.valnetra.c_2.g?.apply {
                        trackingProvider().trackClick(data.iconData)
                    }
                }
            }
            4 -> {
                val data = target as AlertActionData
                val data1 = extra as GoldActionData
                // The callback runs only when isDefaultAction is exactly false. A null dialog
                // item, a null flag or a null payload does nothing, and no tracking happens for
                // this kind.
                if (data.postivedialogActionItem?.isDefaultAction == false) {
                    (payload as GoldPlanActions?)?.onGoldDialogActionClicked(data1.source, data.postivedialogActionItem?.type)
                }
            }
            5 -> {
                val container = target as OnTimeOrFree.BottomContainer
                val viewHolder = payload as OnTimeOrFreeViewHolder
                val data = extra as ActionItemData
                // The right button is tracked with the event "tap" before the callback, with no
                // disable check.
                UiKitTracker.trackingProvider.trackEvent(container.rightButton, "tap")
                viewHolder.interaction.onBottomRightButtonClicked(data)
            }
            6 -> {
                val data = payload as ActionItemData
                val renderer = extra as ContactSectionViewRenderer
                val providers = io.valnetra.c_2.g
                val item = target as ContactSectionItem
                providers?.apply {
                    // The right button is tracked before and whatever the action turns out to be.
                    trackingProvider().trackClick(item.rightButton)
                }
                when {
                    // The type check comes first, so a VerifyPrimaryNumberActionData wins even if
                    // actionType is "delete_secondary_contact". Any other action does nothing
                    // after tracking.
                    data.actionData is VerifyPrimaryNumberActionData -> {
                        renderer.interaction?.onVerifyPrimaryNumberClicked(data.actionData as VerifyPrimaryNumberActionData)
                    }
                    data.actionType == "delete_secondary_contact" -> {
                        renderer.interaction?.onDeleteSecondaryContactClicked(item)
                    }
                }
            }
            7 -> {
                val gameSnippet = target as GameSnippetView
                // The view is read from the ref's element at click time, so it reflects whatever
                // the ref holds then.
                val ref = payload as Ref.ObjectRef<View>
                val position = extra as AssetPosition
                gameSnippet.scrollView?.apply {
                    // The scroll target is the view's x, rounded, minus twice scrollOffset. For
                    // example, x = 350.4 with scrollOffset 40 gives 350 - 80 = 270.
                    smoothScrollTo(ref.element.x.roundToInt() - GameSnippetView.scrollOffset * 2, 0)
                }
                val scrollView = gameSnippet.scrollView
                scrollView?.apply {
                    // Installs a new ScrollViewTouchListener on every click, replacing whatever
                    // touch listener the scroll view had.
                    setOnTouchListener(ScrollViewTouchListener())
                }
                // The follow-up gets the asset position and the same ref 100 ms later. If
                // scrollHandler is null, nothing is posted.
                gameSnippet.scrollHandler?.postDelayed(DispatchRunnable(gameSnippet, 14, position, ref), 100)
            }
            8 -> {
                val fragment = target as BaseLocationFragment
                val data = payload as IconData
                val data1 = extra as ActionItemData
                // click tracking
                io.valnetra.c_2.g?.apply {
                    // The icon is tracked with no disable check, before the fragment handles the
                    // separate action data in extra.
                    trackingProvider().trackClick(data)
                }
                fragment.handleIconClickAction(data1)
            }
            9 -> {
                // This is a different CrystalMapView class from kind 1, and its interaction method
                // is onActionClicked, not handleClickAction.
                val mapView = target as com.zomato.crystal.view.CrystalMapView
                val data = payload as ActionItemData
                val data1 = extra as ButtonData
                mapView.interaction?.onActionClicked(data)
                // click tracking
                if (!data1.disableClickTracking()) {
                    io.valnetra.c_2.g?.apply {
                        trackingProvider().trackClick(data1)
                    }
                }
            }
            10 -> {
                val fragment = payload as NewUserLocationFragment
                val handler = extra as ClickActionHandler
                val container = target as GetPageDataResponse.Content.ButtonContainer

                // The handler runs only when both the button and its clickAction are non-null.
                container.button?.clickAction?.apply {
                    handler.handleClickAction(this)
                }

                val tracker = fragment.tracker
                val initConfig = fragment.initConfig
                val viewModel = fragment.viewModel
                // Tracking runs after the handler and even when the button is null. It passes the
                // lat/lng held in the fragment's view model location state at click time.
                tracker.trackButtonClicked(container.button, initConfig, viewModel.locationState().latLng)
            }
            11 -> {
                val topSnippetVMV2 = target as TopSnippetVMV2
                val adapter = payload as LocationsAdapter
                val clickAction = topSnippetVMV2.snippetData?.clickAction
                // A null clickAction or null actionType falls to the else branch.
                when (clickAction?.actionType) {
                    "use_current_location" -> {
                        // This path never casts extra, so for this action extra may hold anything.
                        adapter.interaction?.onUseCurrentLocationClicked("search")
                    }
                    "add_address" -> {
                        val anchorView = extra as View
                        val data = clickAction?.actionData as? AddAddressActionData
                        // This mutates the same AddAddressActionData object that the handler
                        // reaches through snippetData.clickAction below, so the handler sees the
                        // new source and request code.
                        data?.apply {
                            source = adapter.interaction?.addressFormSource()?.source
                            activityRequestCode = 12312
                        }

                        // When androidx.core.math.a_2.a is null this throws, so the handler lookup
                        // never runs in that state.
                        if (androidx.core.math.a_2.a == null) {
                            throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                        }
                        // The handler is looked up by a fixed key string; if none is registered,
                        // the click does nothing. The activity is resolved from the anchor view's
                        // context.
                        CommonsKit.getClickActionHandler("Zomato")?.handleClickAction(topSnippetVMV2.snippetData?.clickAction, ViewUtils2.getActivity(anchorView.context), null, null)
                    }
                    else -> {
                        val anchorView = extra as View
                        // Same guard and handler call as add_address, but the action data is left
                        // unchanged.
                        if (androidx.core.math.a_2.a == null) {
                            throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                        }
                        CommonsKit.getClickActionHandler("Zomato")?.handleClickAction(topSnippetVMV2.snippetData?.clickAction, ViewUtils2.getActivity(anchorView.context), null, null)
                    }
                }
            }
            12 -> {
                val viewHolder = target as ResDiningDetailViewHolder
                val data = payload as ActionItemData
                // Passes false as the second argument, where kind 14 computes this flag.
                viewHolder.interaction?.onActionItemClicked(data, false)
                AtomicLibInit.provider?.trackingProvider()?.apply {
                    // extra is cast inside apply, so it is read only when both the provider and
                    // its tracking provider are non-null.
                    trackClick((extra as ResDiningDetailRendererData).restaurantDiningDetailsData.button)
                }
            }
            13 -> {
                val renderer = target as ActionAlertRenderer
                val data = extra as ButtonData
                // Only the alert's neutral action is forwarded. The ButtonData in extra serves
                // only the tracking check.
                renderer.alertListener.onAlertActionClicked((payload as AlertData).neutralAction)
                // click tracking
                if (!data.disableClickTracking()) {
                    // Tracks through AtomicLibInit.provider, not io.valnetra.c_2.g, as kinds 12
                    // and 14 also do.
                    AtomicLibInit.provider?.apply {
                        trackingProvider().trackClick(data)
                    }
                }
            }
            14 -> {
                val data = target as ZButtonItemData
                val viewHolder = extra as ZButtonViewHolder
                // click tracking
                AtomicLibInit.provider?.apply {
                    // The button is tracked with no disable check and before its action is
                    // handled.
                    trackingProvider().trackClick(data)
                }
                val action = data.action
                if (action != null) {
                    // The interaction id and snippet identifier are written onto the action object
                    // itself, so they stay on it after the call. They are set only when an
                    // interaction exists. The flag is true only for the OPEN_O2_MENU identifier.
                    viewHolder.interaction?.apply {
                        action.interactionId = data.id
                        action.snippetIdentifier = payload as String?
                        this.onActionItemClicked(action, data.identifier == ZButtonItemDataIdentifier.OPEN_O2_MENU)
                    }
                }
                // The delayed runnable is posted even when the action or interaction is null.
                viewHolder.rootView.postDelayed(ViewActionRunnable(viewHolder, 23), 100)
            }
            15 -> {
                val type = target as CrystalSnippetType1
                val data = extra as ButtonData
                // payload is cast to the snippet data only here; the ButtonData in extra decides
                // tracking.
                type.interaction?.onBottomButtonClicked(payload as CrystalSnippetDataType1)
                // click tracking
                if (!data.disableClickTracking()) {
                    io.valnetra.c_2.g?.apply {
                        trackingProvider().trackClick(data)
                    }
                }
            }
            16 -> {
                val snippetView = target as com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6View
                val data = payload as ActionItemData
                val interaction = snippetView.interaction
                val type = extra as com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
                // The callback receives both the action from payload and the snippet data from
                // extra.
                interaction?.onTopRightButtonClicked(data, type)
                // click tracking
                if (!type.topRightButton.disableClickTracking()) {
                    io.valnetra.c_2.g?.apply {
                        trackingProvider().trackClick(type.topRightButton)
                    }
                }
            }
            17 -> {
                val type = target as CrystalSnippetV2Type1
                val data = payload as ButtonData
                // The button's own clickAction is forwarded with the snippet data held in extra.
                type.interaction?.onButtonClicked(data.clickAction, extra as CrystalSnippetDataType1)
                // click tracking
                if (!data.disableClickTracking()) {
                    io.valnetra.c_2.g?.apply {
                        trackingProvider().trackClick(data)
                    }
                }
            }
            18 -> {
                val data = target as ToggleButtonData
                val snippetView = payload as CrystalSnippetV2Type2View
                val type = extra as CrystalSnippetDataType2
                // click tracking
                if (!data.disableClickTracking()) {
                    io.valnetra.c_2.g?.apply {
                        trackingProvider().trackClick(data)
                    }
                }
                snippetView.interaction?.onFirstButtonClicked(type)
            }
            19 -> {
                val data = target as RightContainerData
                val type = payload as MultilineTextSnippetType4
                val group = extra as LinearLayout

                // Any state other than stateMasked, including null, is treated as unmasked, so the
                // click always switches to the opposite state.
                if (data.currentState == type.stateMasked) {
                    io.valnetra.c_2.g?.apply {
                        // Tracks the button of the masked state being left.
                        trackingProvider().trackClick(data.maskedState?.buttonData)
                    }
                    (group.getChildAt(0) as? ZTextView)?.apply {
                        // The first child of the group is taken as the title. If it is not a
                        // ZTextView, the text stays as it is, but the button and state still flip.
                        ViewUtils2.setTextData(this, ZTextData.create(22, data.unMaskedState?.titleData))
                    }
                    (view as? ZButton)?.apply {
                        setButtonData(data.unMaskedState?.buttonData, R.dimen.dimen_0)
                    }
                    // The state changes last, after the text and button already show the unmasked
                    // content.
                    data.currentState = type.stateUnmasked
                } else {
                    io.valnetra.c_2.g?.apply {
                        // Tracks the button of the unmasked state being left.
                        trackingProvider().trackClick(data.unMaskedState?.buttonData)
                    }
                    (group.getChildAt(0) as? ZTextView)?.apply {
                        ViewUtils2.setTextData(this, ZTextData.create(22, data.maskedState?.titleData))
                    }
                    (view as? ZButton)?.apply {
                        setButtonData(data.maskedState?.buttonData, R.dimen.dimen_0)
                    }
                    // The state flips back to masked, so the next click takes the first branch
                    // again.
                    data.currentState = type.stateMasked
                }
            }
            else -> {
                // Every kind outside 0–19, such as 20 or -1, lands here and casts target to
                // TimerSnippetType2View.
                val timerSnippet = target as TimerSnippetType2View
                val data = payload as ActionItemData
                val data1 = extra as ButtonData
                // Passes the snippet's current snippetData, read at click time, not a captured
                // copy.
                timerSnippet.interaction?.onButtonClicked(data, timerSnippet.snippetData)
                // click tracking
                io.valnetra.c_2.g?.apply {
                    // Tracking here has no disable check, unlike most button kinds above.
                    trackingProvider().trackClick(data1)
                }
            }
        }
    }
}
