/*
 * Routes clicks from many unrelated views through one View.OnClickListener class: the constructor
 * pairs a target object with an integer action code, and onClick switches on that code, casts the
 * target to the type that code expects and calls into it. No state is kept beyond those two
 * values, so each instance serves one action and target pairing, and several instances may share a
 * target. Most branches pass the click on to an interaction or listener held by the target. Some
 * first update views, send tracking events or check counts. The clicked View is used only by the
 * delayed-post branch and the haptic branch at the end.
 */
package com.application.zomato.newRestaurant.view

import android.os.Build
import android.view.View
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.NotificationPermissionsFragment
import com.application.zomato.tabbed.home.ZFloatingVideoView
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabController
import com.library.zomato.ordering.fab.MenuFabListAdapter
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.gold.views.GoldElementListener
import com.library.zomato.ordering.menucart.rv.viewholders.ChooseManySectionVH
import com.library.zomato.ordering.menucart.rv.viewholders.CustomisationSectionVH
import com.library.zomato.ordering.menucart.rv.viewholders.ExpandableHeaderVH
import com.library.zomato.ordering.menucart.rv.viewholders.LinearLayoutViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOrderItemVH
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.MultiCardAeroBar
import com.zomato.android.zcommons.aerobar.SingleAeroBarView
import com.zomato.android.zcommons.popups.PopupView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.library.locations.search.recyclerview.views.LocationItemViewHolder
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.notifications.permission.NotificationSettingsHelper
import com.zomato.sushilib.molecules.inputfields.CheckableInputField
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.utils.getGravityForAlignment
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.ZV3ImageTextSnippetType44
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioSnippetType9
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResSnippetType3

/**
 * Click listener shared by several views; [action] selects how the click on [target] is handled.
 */
class DispatchClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Every branch casts target with an unchecked as, so the action code given to the constructor
     * must match the type that branch expects, or the click throws ClassCastException. Any action
     * value outside 0 to 28 falls to the else branch.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = target as ResMenuCartActivity
                // A missing init model or resId falls back to 0, so the event is still sent with
                // value1 "0".
                val resId = activity.getInitModel()?.resId ?: 0
                val builder = JumboEvent.Builder()
                builder.eventName = "O2MenuHeaderTapped"
                builder.value1 = resId.toString()
                builder.track()
            }
            1 -> (target as TabsFragment).handleHeaderClick(null)
            2 -> {
                val fragment = target as NotificationPermissionsFragment
                // Both flags are set before the try block, so they hold even if the permission
                // request or settings launch below fails.
                fragment.setAllowClicked(true)
                fragment.setDenyClicked(false)
                fragment.tracker?.trackPermissionClick(
                    true,
                    NotificationTracking.NotificationEventSourceType.NOTIFICATION_PERMISSION_FULL_SCREEN
                )
                // POST_NOTIFICATIONS is a runtime permission only from API 33; older versions have
                // nothing to request, so the user goes straight to the notification settings
                // screen.
                if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        if (fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            // Permission was denied before, so send the user to the notification settings
                            val context = fragment.context
                            if (context != null) {
                                fragment.startActivity(NotificationSettingsHelper.getSettingsIntent(context))
                            }
                            fragment.closeScreen()
                        } else {
                            // On the first request the tracker's permission event is sent before
                            // the system prompt launches; with no tracker nothing is logged but
                            // the prompt still opens. The screen is not closed on this path.
                            val tracker = fragment.tracker
                            if (tracker != null) {
                                val builder = JumboEvent.builder()
                                builder.eventName = tracker.permissionEventName
                                Jumbo.sendEvent(builder.build())
                            }
                            fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    } catch (e: Throwable) {
                        // Any throwable is logged instead of propagated; if starting the settings
                        // activity throws, closeScreen in that path is skipped and the screen
                        // stays open.
                        AtomicLibInit.logException(e)
                    }
                } else {
                    try {
                        if (fragment.context != null) {
                            val intent = NotificationSettingsHelper.getSettingsIntent(fragment.context!!)
                            fragment.context!!.startActivity(intent)
                        }
                    } catch (e: Throwable) {
                        AtomicLibInit.logException(e)
                    }
                    // closeScreen sits outside the try, so below API 33 the screen closes even
                    // when the context was null or opening settings failed.
                    fragment.closeScreen()
                }
            }
            3 -> (target as ZFloatingVideoView).viewModel?.onExpandClicked()
            4 -> (target as MenuFabController).collapse(true)
            // Puts the FAB into expanded state; the FAB itself and the overlay are both rebound to
            // collapseClickListener, so the next tap on either collapses it.
            5 -> {
                val fabListener = target as MenuFab.MenuFabListener
                fabListener.isExpanded = true
                val fabView = fabListener.fabView
                fabView.isClickable = true
                val tooltipView = fabListener.tooltipView
                // onTooltipDismissed is reported only if the tooltip was actually visible; the
                // tooltip is hidden either way.
                if (tooltipView != null && tooltipView.visibility == View.VISIBLE) {
                    fabListener.onTooltipDismissed(fabListener.buttonData?.tooltipConfig)
                }
                tooltipView?.visibility = View.GONE
                val collapseClickListener = fabListener.collapseClickListener
                fabView.setOnClickListener(collapseClickListener)
                val listHeader = fabListener.listHeader
                // The list header shows only when config data exists and at least one of title or
                // subtitle has text. For example, an empty title with subtitle "Pick one" still
                // shows the header.
                if (fabListener.buttonData?.fabListConfigData != null) {
                    if (fabListener.buttonData?.fabListConfigData?.title?.text.isNullOrEmpty() &&
                        fabListener.buttonData?.fabListConfigData?.subtitle1Data?.text.isNullOrEmpty()
                    ) {
                        listHeader.visibility = View.GONE
                    } else {
                        listHeader.visibility = View.VISIBLE
                        val titleData = ZTextData.create(
                            58,
                            fabListener.buttonData?.fabListConfigData?.title,
                            colorRes = R.color.sushi_black
                        )
                        fabListener.listTitle.setTextData(titleData)
                        val subtitleData = ZTextData.create(
                            33,
                            fabListener.buttonData?.fabListConfigData?.subtitle1Data,
                            colorRes = R.color.sushi_grey_800
                        )
                        fabListener.listSubtitle.setTextData(subtitleData)
                        // A missing alignment string defaults to "left" for both subtitle and
                        // title.
                        fabListener.listSubtitle.gravity = getGravityForAlignment(
                            fabListener.buttonData?.fabListConfigData?.subtitle1Data?.alignment ?: "left"
                        )
                        fabListener.listTitle.gravity = getGravityForAlignment(
                            fabListener.buttonData?.fabListConfigData?.title?.alignment ?: "left"
                        )
                    }
                } else {
                    listHeader.visibility = View.GONE
                }
                fabListener.overlay.setOnClickListener(collapseClickListener)
                // The FAB text switches to the close string and the label is hidden before the
                // list animates open.
                fabListener.fabText.text = ResourceUtils.getString(R.string.drawer_close)
                fabListener.setLabelVisible(false)
                fabListener.animateList(true, null)
            }
            6 -> {
                val holder = target as MenuFabListAdapter.ItemViewHolder
                // Haptic feedback is attempted only on API 23 and above; the item click is
                // forwarded on every version.
                if (Build.VERSION.SDK_INT >= 23) {
                    holder.containerView.performHapticFeedback(1, 2)
                }
                holder.onItemClicked(null)
            }
            7 -> (target as NewCartButton.ClickListener).onCartButtonClicked()
            8 -> {
                val goldView = target as GoldElementListener
                // handleClick runs after clickDelay milliseconds, posted on the clicked view; if v
                // is null the safe call skips the post and the click is dropped.
                v?.postDelayed({ goldView.handleClick() }, goldView.clickDelay)
            }
            9 -> {
                val holder = target as ExpandableHeaderVH
                val headerData = holder.headerData
                if (headerData != null) {
                    // The new state is the inverse of the stored flag, so expanded true becomes
                    // false: the view updates first, then listeners receive the new value. Without
                    // header data the click does nothing.
                    val expand = !headerData.expanded
                    holder.setExpanded(expand)
                    holder.onExpandToggled(expand, headerData)
                }
            }
            10 -> (target as ChooseManySectionVH).interaction?.onHeaderClicked()
            11 -> {
                val interaction = target as CustomisationSectionVH
                interaction.interaction?.openMenuCustomisationActivity(interaction.sectionData?.menuGroup)
            }
            12 -> {
                val interaction = target as LinearLayoutViewHolder
                interaction.interaction?.onARButtonClicked(interaction.viewModel?.menuItemData)
            }
            13 -> {
                val interaction = target as CartOrderItemVH
                val data = interaction.orderItemData
                // The image callback needs bound order item data; adapterPosition is read at click
                // time and passed along.
                if (data != null) {
                    interaction.interaction?.onImageClick(data.orderItem, interaction.adapterPosition)
                }
            }
            // With no aero bar state the click is ignored.
            14 -> (target as SingleAeroBarView).aeroBarState?.let { AeroBarHelper.onAeroBarClicked(it) }
            15 -> {
                val aeroBar = target as MultiCardAeroBar
                aeroBar.hideTooltip()
                // While the bar is animating, clear-all is ignored entirely, although the tooltip
                // is still hidden first.
                if (!aeroBar.isAnimating) {
                    aeroBar.dismissAll(true)
                    // Each card is tracked with "clear_all" before the listener is called.
                    aeroBar.multiCardData?.items?.forEach { aeroBar.tracker.trackCardAction(it, "clear_all") }
                    // A missing resID becomes an empty string, so the id list stays the same
                    // length as the item count passed next; null multiCardData gives a null list
                    // and a count of 0.
                    val resIds = aeroBar.multiCardData?.items?.map { it.resID ?: "" }
                    aeroBar.multiCardData?.aeroBarClickListener?.onClearAllClicked(
                        resIds,
                        aeroBar.multiCardData?.items?.size ?: 0,
                        MultiCardAeroBar.ClearAllCallback(aeroBar)
                    )
                }
            }
            16 -> (target as PopupView).actionListener?.onCloseClicked()
            // Always passes the fixed source label "location_page".
            17 -> (target as LocationsAdapter).listener?.onDetectLocationClicked("location_page")
            18 -> {
                val holder = target as LocationItemViewHolder
                val itemData = holder.itemData
                if (itemData != null) {
                    holder.listener?.onLocationItemClicked(itemData)
                }
            }
            19 -> {
                val fragment = target as LocationSearchFragment
                // Both references are read with get() and may resolve to null; closing the search
                // view and notifying the search host are each skipped on their own.
                fragment.searchViewRef?.get()?.closeSearch()
                val callback = fragment.callbackRef?.get()
                if (callback != null) {
                    callback.getSearchHost().onSearchClosed()
                }
            }
            // Forwards the tap to the checkbox's performClick, so the checkbox's own click
            // handling runs.
            20 -> (target as CheckableInputField).checkBox?.performClick()
            21 -> {
                val searchBar = target as VSearchBar
                // The current text is saved to lastQuery before both the edit field and the
                // display text are cleared, and only then is the listener told.
                searchBar.lastQuery = searchBar.getText()
                searchBar.editText.setText("")
                searchBar.textView.setText("")
                searchBar.searchListener?.onSearchCleared()
            }
            22 -> {
                val stepper = target as ZStepperV2
                // At or above maxCount the increment is refused and onMaxCountReached fires
                // instead: count 5 with maxCount 5 reports max reached, while count 4 calls
                // onIncrement. No count is written in this branch.
                if (stepper.count >= stepper.maxCount) {
                    stepper.stepperInterface?.onMaxCountReached()
                } else {
                    stepper.stepperInterface?.onIncrement()
                }
            }
            23 -> {
                val tooltip = target as TooltipSnippetType2
                tooltip.interaction?.onTooltipSnippetType2Clicked(tooltip.currentData)
            }
            24 -> {
                val holder = target as ZImageTextSnippetType13.ViewHolder
                val data = holder.currentData
                if (data != null) {
                    // The callback fires only when data is bound.
                    holder.interaction?.OnImageTextSnippetClicked13(data)
                }
            }
            25 -> CarouselGalleryView.onViewClicked(target as CarouselGalleryView)
            26 -> {
                val snippet = target as ZV2ImageTextSnippetType19
                // Track the image when it carries its own tracking data, else the whole snippet
                if (!snippet.currentData?.imageData?.trackingDataList.isNullOrEmpty()) {
                    AtomicLibInit.provider?.getTrackingProvider()?.trackClick(snippet.currentData?.imageData)
                } else {
                    AtomicLibInit.provider?.getTrackingProvider()?.trackClick(snippet.currentData)
                }
                // The click action prefers the image's own clickAction and falls back to the
                // snippet's; if both are null, null is passed.
                snippet.interaction?.onZV2ImageTextSnippetType19ImageClicked(
                    snippet.currentData?.imageData?.clickAction ?: snippet.currentData?.clickAction
                )
            }
            27 -> {
                val snippet = target as ZV3ImageTextSnippetType44
                snippet.interaction?.onV3ImageTextSnippetType44Click(snippet.currentData?.clickAction)
            }
            28 -> {
                val snippet = target as ZRadioSnippetType9
                // Only tracking happens here; this branch changes no selection.
                AtomicLibInit.provider?.getTrackingProvider()?.trackClick(snippet.currentData)
            }
            else -> {
                // Every action not matched above lands here, so this branch expects a
                // ZV2ResSnippetType3 target and a non-null clicked view.
                val card = target as ZV2ResSnippetType3
                v!!.performHapticFeedback(6)
                // The interaction is cast with as?, so if it is not the snippet's Interaction
                // type, only the haptic feedback occurs.
                val interaction = card.interaction as? ZV2ResSnippetType3.Interaction
                if (interaction != null) {
                    interaction.onTopRightCircularIconClicked(
                        card.data?.id,
                        card.circularIconView,
                        card.data?.circularIconData
                    )
                }
            }
        }
    }
}
