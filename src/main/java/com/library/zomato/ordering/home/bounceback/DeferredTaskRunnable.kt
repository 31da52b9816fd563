/*
 * Runs one UI step chosen by an integer type: 0 through 28 each have their own branch, and every
 * other value falls to a default branch. Each branch casts the untyped target and payload to the
 * classes it expects, then acts on them. The steps include inserting bounce-back rail items into a
 * home list, syncing a menu subcategory rail's selection, sizing bottom sheets, building filter
 * range bars, placing crystal radar and offer snippets on a map, and forwarding click actions to
 * view models. The casts are unchecked `as`, so a caller must pair each type with matching target
 * and payload classes, or run throws ClassCastException. No state is kept between runs. Several
 * branches touch views only while a fragment is added and its activity is neither finishing nor
 * destroyed.
 */
package com.library.zomato.ordering.home.bounceback

import android.content.Context
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.settings.generic.activities.ActionDispatcher
import com.google.android.gms.measurement.internal.U0
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.data.OpenAddOnRecommendationModel
import com.library.zomato.ordering.home.BounceBackHelper
import com.library.zomato.ordering.home.HomeSpacingConfigV2
import com.library.zomato.ordering.menucart.helpers.MenuSubcategoryRailController
import com.library.zomato.ordering.menucart.rv.data.MenuSubcategoryRailItemData
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.library.zomato.ordering.menucart.views.AddOnRecommendationFragment
import com.library.zomato.ordering.menucart.views.AnimatedSnippetHolder
import com.library.zomato.ordering.menucart.views.CartBottomSheetCallback
import com.library.zomato.ordering.menucart.views.CartFragment
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.menucart.views.MenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.postordercart.view.AnimatorListener
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.SingleRangeListener
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import com.pelnenix.pineperks.screens.components.CardIssueDateTextView
import com.pelnenix.pineperks.utils.ScreenUtility
import com.zomato.android.zcommons.bottomsheets.ActionsBottomSheet
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.ResponseCallback
import com.zomato.crystal.data.CrystalOffersData
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import com.zomato.crystal.v3.views.MarkerSnippetRunnable
import com.zomato.crystal.v3.views.OfferSnippetRunnable
import com.zomato.crystal.v3.views.RadarSnippetRunnable
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.view.CrystalTopFragmentV2
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.dining.search.filters.FilterRangeListener
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.smartView.SmartViewFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayMatchState
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.viewmodel.AddressFieldUpdate
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import com.zomato.sushilib.utils.color.ColorResolver
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.data.action.AddBounceBackSnippetActionData
import com.zomato.ui.lib.data.interfaces.AdapterUpdater
import com.zomato.ui.lib.organisms.snippets.crystal.CrystalRadarView
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.ImageScaleMapper
import com.zomato.ui.lib.utils.SnippetAnimator
import com.zomato.ui.lib.utils.ViewAnimation
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap

/**
 * Runs one of several deferred UI tasks, selected by [type], on [target] with [payload].
 */
class DeferredTaskRunnable(val type: Int, val target: Any?, val payload: Any?) : Runnable {
    /**
     * Dispatches on type alone. Type 24 goes to updateFilterRangeBar. Any value outside 0 to 28,
     * negatives included, takes the default branch: the selected tab's data from the master
     * response is passed to a ResponseCallback's onSuccess.
     */
    override fun run() {
        when (type) {
            0 -> {
                // Type 0: target is the action holding the bounce-back items to insert, and
                // payload is the manager that owns the RecyclerView and the rail data.
                val addBounceBackSnippetActionData = target as AddBounceBackSnippetActionData
                val bounceBackManagerImpl = payload as BounceBackManagerImpl
                val bounceBackData = bounceBackManagerImpl.bounceBackData
                val universalAdapter = bounceBackManagerImpl.recyclerView?.adapter as? UniversalAdapter
                val recyclerView = bounceBackManagerImpl.recyclerView
                // The ?. chain leaves this null when the helper finds no rail data. The value is
                // still passed as-is to every addToBounceBackRailMap call below.
                val bounceBackRailMap =
                    BounceBackHelper.getBounceBackRailData(bounceBackData, addBounceBackSnippetActionData)?.bounceBackRailMap
                val anchorSnippetID = addBounceBackSnippetActionData.anchorSnippetID
                // Without an anchor ID nothing is inserted, the rail map is not touched and item
                // decorations are not invalidated.
                if (anchorSnippetID != null) {
                    // New items go right after the anchor, so an anchor at adapter index 4 gives
                    // insertion index 5. A missing anchor or adapter, NO_POSITION (-1) or
                    // Int.MIN_VALUE from the lookup all become NO_POSITION, which blocks the
                    // insert further down.
                    val dataPosition = BounceBackHelper.getSnippetPosition(anchorSnippetID, universalAdapter?.items)?.let {
                        if (it != RecyclerView.NO_POSITION && it != Int.MIN_VALUE) {
                            it + 1
                        } else {
                            RecyclerView.NO_POSITION
                        }
                    } ?: RecyclerView.NO_POSITION
                    // Items pass through the search curator first. Both the inserted list and the
                    // IDs recorded in the rail map come from the curated list, not from the raw
                    // action items.
                    val itemsToBeAdded = SearchResultCurator.curateItems(addBounceBackSnippetActionData.items)
                    // Each inserted item's ID is recorded under the anchor ID. Items that are not
                    // IdProvider contribute a null ID.
                    for (item in itemsToBeAdded) {
                        BounceBackHelper.addToBounceBackRailMap(
                            addBounceBackSnippetActionData.anchorSnippetID,
                            (item as? IdProvider)?.getId(),
                            bounceBackRailMap
                        )
                    }

                    // An empty snippet follows the added items when the container at that position has a background colour
                    val updatedItems = ArrayList<UniversalRvData>()
                    updatedItems.addAll(itemsToBeAdded)
                    // dataPosition is the slot right after the anchor, so this reads the item that
                    // sits there now. That item ends up below the inserted rail.
                    val associatedMRCRData = universalAdapter?.getItem(dataPosition) as? BackgroundColorProvider
                    // The spacer is added only when that item has a background colour and
                    // HomeSpacingConfigV2 reports no bottom spacing for it. The spacer's fixed ID
                    // is recorded in the rail map alongside the items.
                    if (associatedMRCRData?.bgColor != null && !HomeSpacingConfigV2.hasBottomSpacing(associatedMRCRData)) {
                        val emptySnippetData = EmptySnippetData()
                        emptySnippetData.setId("bounce_back_rail_empty_snippet")
                        updatedItems.add(emptySnippetData)
                        BounceBackHelper.addToBounceBackRailMap(addBounceBackSnippetActionData.anchorSnippetID,
                            "bounce_back_rail_empty_snippet",
                            bounceBackRailMap)
                    }

                    // actionConsumed is set only after a real insert. An action whose anchor is
                    // not found in the adapter stays unconsumed, even though its IDs were already
                    // written to the rail map above.
                    if (dataPosition != RecyclerView.NO_POSITION) {
                        universalAdapter?.addItems(dataPosition, updatedItems)
                        addBounceBackSnippetActionData.actionConsumed = true
                    }
                    // Invalidating decorations makes the RecyclerView recompute every item's
                    // offsets, so spacing follows the new item order.
                    recyclerView?.invalidateItemDecorations()
                }
            }

            1 -> {
                // Type 1: target is the rail controller, and payload is the ID of the subcategory
                // that should be selected.
                val menuSubcategoryRailController = target as MenuSubcategoryRailController
                menuSubcategoryRailController.adapter.items.forEachIndexed { index, universalRvData ->
                    (universalRvData as? MenuSubcategoryRailItemData)?.let { itemData ->
                        val itemId = itemData.zMenuCategory.id
                        val itemSelected = itemData.isSelected
                        val selectedId = payload as String

                        // Only items whose state differs from the wanted one are touched. The
                        // matching unselected item is selected, and any other selected item is
                        // deselected. Example: with selectedId "b" and items a (selected), b, c, a
                        // is deselected, b is selected and c gets no notify call.
                        val enableSelection = itemId == selectedId && !itemSelected
                        val disableSelection = itemId != selectedId && itemSelected

                        if (enableSelection) {
                            itemData.isSelected = true
                            // The Payload(true) argument lets the adapter do a partial rebind of
                            // just the selection state instead of a full bind.
                            menuSubcategoryRailController.adapter.notifyItemChanged(index, MenuSubcategoryRailItemData.Payload(true))
                            // The controller's selection callback fires only on selection, never
                            // on deselection, and receives the adapter index.
                            menuSubcategoryRailController.onSubcategorySelected(index, true)
                        } else if (disableSelection) {
                            itemData.isSelected = false
                            menuSubcategoryRailController.adapter.notifyItemChanged(index, MenuSubcategoryRailItemData.Payload(false))
                        }
                    }
                }
            }

            2 -> {
                // Type 2: sizes the cart bottom sheet. Payload is the sheet's container view.
                val cartFragment = target as CartFragment
                val containerView = payload as View
                val height = ViewUtils.getScreenHeight()
                // Sheet height is the fragment's height fraction times the screen height,
                // truncated by toInt. For example, 0.6 of 2000 px gives 1200 px.
                val remainingVerticalSpace = (cartFragment.heightFraction * height).toInt()
                ImageScaleMapper.updateHeight(cartFragment.getContentView(), remainingVerticalSpace)
                // BottomSheetBehavior.from needs the view that carries the behavior, so the
                // container's parent is used. If the parent is not a View, the behavior setup is
                // skipped, but the content and container heights are still set.
                val parentView = containerView.parent as? View
                parentView?.let { view ->
                    BottomSheetBehavior.from(view).apply {
                        // The false argument applies the peek height without animating it.
                        setPeekHeight(remainingVerticalSpace, false)
                        setHideable(true)
                        addBottomSheetCallback(CartBottomSheetCallback(cartFragment))
                    }
                }
                ViewUtils.setHeight(containerView, remainingVerticalSpace)
            }

            3 -> {
                val cartOosRecommendationFragment = target as CartOosRecommendationFragment
                val containerView = payload as View
                // Type 3: the out-of-stock recommendation sheet uses a fixed 90% of screen height
                // instead of a fragment fraction. For example, a 2000 px screen gives 1800 px.
                val remainingVerticalSpace = (ViewUtils.getScreenHeight() * 0.9).toInt()
                androidx.camera.core.internal.d_2.z(containerView.parent as View, "from(...)", remainingVerticalSpace, false)
                ViewUtils.setHeight(containerView, remainingVerticalSpace)
            }

            4 -> {
                // Type 4: starts the payload animation on the holder's animated view.
                val animatedSnippetHolder = target as AnimatedSnippetHolder
                val animation = payload as ViewAnimation
                animatedSnippetHolder.animatedView.startAnimation(animation)
            }

            5 -> {
                val customisationFragment = target as MenuCustomizationFragment
                // The view model is read only while the fragment is added. A null payload or a
                // null tab ID makes this a no-op.
                if (customisationFragment.isAdded) {
                    val menuCustomisationTabRvData = payload as MenuCustomisationTabRvData?
                    menuCustomisationTabRvData?.tabId?.let { tabId ->
                        customisationFragment.getViewModel()?.selectTab(tabId, "tab")
                    }
                }
            }

            6 -> {
                val menuTabFragment = target as MenuTabFragment
                val openAddOnRecommendationModel = payload as OpenAddOnRecommendationModel
                // takeIf yields null when the fragment is detached, which makes activity null so
                // nothing is shown.
                val menuTabFragment2 = menuTabFragment.takeIf {
                    menuTabFragment.isAdded
                }
                val activity = menuTabFragment2?.getActivity()
                // The add-on sheet is shown only while the host activity is alive, so the fragment
                // transaction never runs against a finishing or destroyed activity. It goes
                // through the child fragment manager under a fixed tag.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val addOnRecommendationFragment = AddOnRecommendationFragment.newInstance(
                        openAddOnRecommendationModel
                    )
                    addOnRecommendationFragment.show(
                        menuTabFragment.getChildFragmentManager(),
                        "AddOnRecommendationFragment"
                    )
                }
            }

            7 -> {
                // Type 7: hands the sheet and the payload view to the sheet's own setup routine.
                SpecialInstructionsBottomSheet.setupBottomSheet(
                    this.target as SpecialInstructionsBottomSheet,
                    this.payload as View
                )
            }
            8 -> {
                // Type 8: makes the full-page confetti view visible and loads its animation from
                // the payload's URL before the two calls that follow.
                val pocFragment = target as POCFragment
                pocFragment.fullPageConfettiView.visibility = View.VISIBLE
                pocFragment.fullPageConfettiView.setAnimationFromUrl((payload as AnimationData).url)
                pocFragment.fullPageConfettiView.f()
                pocFragment.fullPageConfettiView.j(AnimatorListener(pocFragment))
            }

            9 -> {
                // Type 9: builds a single-selection range bar from the filter container's items.
                // With two or fewer items the range section is hidden instead.
                val filterV14Fragment = target as FilterV14Fragment
                val filterContainer = payload as FilterObject.FilterContainer
                val filterItemList = filterContainer.filterItemList
                val itemCount = filterItemList?.size ?: 0

                // More than two items are required. For example, 3 items give pitstops 1 to 3,
                // while 2 items or a null list (count 0) hide the container.
                if (itemCount > 2) {
                    // With no range bar, the title, the value text and the visibility are still
                    // updated below.
                    val rangeBar = filterV14Fragment.rangeBar
                    if (rangeBar != null) {
                        rangeBar.resetView()
                        rangeBar.clickOnRangeEnable = true
                        rangeBar.invalidate()
                        rangeBar.setPitstopsEnabled(true)
                        rangeBar.setLabelsEnabled(true)
                        rangeBar.setLineThickness(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
                        rangeBar.setThumbSize(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone))
                        rangeBar.setDisabledLineColor(ResourceUtils.getColor(R.color.sushi_grey_100))
                        rangeBar.setTypeFace(filterV14Fragment.typeface)
                        rangeBar.setPitstopCount(itemCount)
                        val pitStopLabels = HashMap<Int, String>()
                        val ranges = HashMap<Int, Int>()
                        var appliedRangeStart = RecyclerView.NO_POSITION
                        // Pitstops are 1-based: pitstop i reads filterItemList[i - 1].
                        for (index in 1..itemCount) {
                            val item = filterItemList?.get(index - 1)
                            // An item is adopted when it is applied, or when its key equals the
                            // current selectedItem's key, which may have been set earlier in this
                            // loop. The loop runs to the end, so the last match in list order
                            // becomes selectedItem and appliedRangeStart.
                            if (item != null && item.isApplied) {
                                filterV14Fragment.selectedItem = item
                                appliedRangeStart = index
                            } else if (item != null && item.key != null && item.key == filterV14Fragment.selectedItem?.key) {
                                filterV14Fragment.selectedItem = item
                                appliedRangeStart = index
                            }
                            // A pitstop whose item has no text gets an empty label, so every index
                            // from 1 to itemCount has a label entry.
                            pitStopLabels[index] = item?.textData?.text ?: ""
                            // A resolver per pitstop turns the item's active colour type and tint
                            // into a colour int. Missing colour data gives an empty type and tint
                            // 0.
                            val helper = ColorResolver(filterV14Fragment.requireContext())
                            helper.color = item?.activeColorData?.type ?: ""
                            helper.tint = item?.activeColorData?.tint?.toInt() ?: 0
                            ranges[index] = helper.resolve()

                        }

                        // When selectedItem is still null after the loop, the last item becomes
                        // selected and the index stays at itemCount. Otherwise the index is
                        // appliedRangeStart from the loop. Example: 4 items with the second
                        // applied give index 2.
                        var textEndIndex = itemCount
                        if (filterV14Fragment.selectedItem == null) {
                            filterV14Fragment.selectedItem =
                                filterItemList?.let { ObjectUtils.getOrNull(itemCount - 1, it) as FilterObject.FilterItem? }
                        } else {
                            textEndIndex = appliedRangeStart
                        }

                        rangeBar.setMinRestrictedValue(2)
                        rangeBar.setPitstopLabels(pitStopLabels)
                        rangeBar.setRangeColor(ranges)
                        rangeBar.setSelectedIndex(textEndIndex)
                        // The listener gets the first item's key, or an empty string when the list
                        // is empty or that item has no key.
                        val singleRangeKey =
                            filterItemList?.let { ObjectUtils.getOrNull(0, it) as FilterObject.FilterItem? }?.key ?: ""
                        rangeBar.setSingleRangeListener(
                            SingleRangeListener(
                                filterItemList,
                                filterV14Fragment, singleRangeKey
                            )
                        )

                    }
                    filterV14Fragment.titleText?.text = filterContainer.textData?.text ?: ""
                    // The value label is the selected item's text followed by " +". For example,
                    // text X reads "X +", and no selection reads " +".
                    filterV14Fragment.rangeValueText?.text =
                        (filterV14Fragment.selectedItem?.textData?.text ?: "") + " +"
                    filterV14Fragment.rangeContainer?.visibility = View.VISIBLE
                } else {
                    filterV14Fragment.rangeContainer?.visibility = View.GONE
                }
            }

            10 -> {
                // Type 10: payload is the list position to show.
                val videoPlayerActivity = this.target as FullScreenVideoPlayer2Activity
                // Bottom padding of half the first child's height is applied only when a child is
                // laid out with non-zero height.
                val firstChild = videoPlayerActivity.rv.getChildAt(0)?.takeIf { it.height > 0 }
                if (firstChild != null) {
                    videoPlayerActivity.rv.setPadding(0, 0, 0, firstChild.height / 2)
                }
                val position = payload as Int
                // The list first jumps to the item just before the target, then smooth-scrolls to
                // the target, so the animation covers one item rather than the whole distance. For
                // example, position 10 jumps to 9 and animates to 10. The activity is then told
                // the new position.
                videoPlayerActivity.rv.scrollToPosition(position - 1)
                videoPlayerActivity.rv.smoothScrollToPosition(position)
                videoPlayerActivity.updateCurrentPosition(position)
            }

            11 -> {
                // Type 11: formats the payload date string into the target TextView.
                CardIssueDateTextView.setFormattedDate(this.target as TextView, this.payload as String)
            }

            12 -> {
                // Type 12: refreshes the utility's screen size using the payload context.
                ScreenUtility.updateScreenSize(this.target as ScreenUtility, this.payload as Context)
            }

            13 -> {
                val rootView = target as View
                val actionsBottomSheet = payload as ActionsBottomSheet
                // Type 13: the height is the smaller of the root view's current height and
                // heightRatio times the screen height. For example, root 1500 px, screen 2000 px
                // and ratio 0.5 give 1000 px. An unmeasured root has height 0, which makes both
                // heights 0.
                val maxHeight = rootView.height
                val heightRatio = actionsBottomSheet.heightRatio
                val finalHeight = kotlin.math.min(maxHeight, (ViewUtils2.getScreenHeight() * heightRatio).toInt())
                // The behavior lives on the root's parent, and this cast is unchecked, so a
                // non-View parent throws.
                val parentView = rootView.parent as View
                BottomSheetBehavior.from(parentView).setPeekHeight(finalHeight, false)
                // Assigning layoutParams.height does not request a layout by itself. The new
                // height shows on the next layout pass.
                rootView.layoutParams.height =
                    kotlin.math.min(maxHeight, (ViewUtils2.getScreenHeight() * heightRatio).toInt())
            }

            14 -> {
                val genericBottomSheet = target as BaseGenericBottomSheet
                // Type 14: asks the layout manager to smooth-scroll the sheet's list to the
                // payload position, with a null state argument.
                genericBottomSheet.getRecyclerView().layoutManager?.smoothScrollToPosition(
                    genericBottomSheet.getRecyclerView(),
                    null, payload as Int
                )
            }

            15 -> {
                val genericBottomSheet = target as GenericFormBottomSheet
                val clickPosition = payload as Ref.IntRef
                // Type 15: takeIf gives null for a detached sheet, which blocks the notify through
                // the null activity.
                val activeBottomSheet = genericBottomSheet.takeIf { genericBottomSheet.isAdded }
                val activity = activeBottomSheet?.getActivity()
                // Also skipped while the RecyclerView is computing a layout, because notifying an
                // adapter change during a layout pass makes RecyclerView throw
                // IllegalStateException.
                if (activity != null
                    && !activity.isFinishing
                    && !activity.isDestroyed
                    && !genericBottomSheet.getRecyclerView().isComputingLayout
                ) {
                    // The position is read from the IntRef at run time, so it is whatever value
                    // the element holds when this runs, not when the task was created.
                    genericBottomSheet.adapter?.notifyItemChanged(clickPosition.element, SelectSnippetPayload(true))
                }
            }

            16 -> {
                val recyclerView = this.target as RecyclerView
                val dataList = this.payload as List<UniversalRvData?>
                // Type 16: the list is made visible first. An adapter that is not a
                // UniversalAdapter leaves the list visible but with its data unchanged.
                recyclerView.setVisibility(View.VISIBLE)
                val adapter = recyclerView.getAdapter()
                if (adapter is UniversalAdapter) {
                    adapter.setData(dataList)
                }
            }

            17 -> {
                // Type 17: forwards the payload action to the V3 view model, with both extra
                // arguments null.
                val viewModel = this.target as CrystalFragmentV3VMImpl
                val actionItemData = payload as ActionItemData
                viewModel.handleClickAction(actionItemData, null, null)
            }

            18 -> {
                val crystalTopFragment = this.target as CrystalTopFragmentV3
                val crystalOffersData = payload as CrystalOffersData
                // Type 18: takeIf gives null for a detached fragment, and the check below also
                // rejects a finishing or destroyed activity.
                val activity = crystalTopFragment.takeIf { it.isAdded }?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    crystalTopFragment.offersContainer?.visibility = View.VISIBLE
                    crystalTopFragment.offersContainer?.clipToPadding = false
                    // offersContainer must be non-null here, because the !! throws
                    // NullPointerException otherwise.
                    ViewUtils2.disableClipping(crystalTopFragment.offersContainer!!)
                    val markerData = crystalOffersData.markerData
                    // Without marker data or a marker point on the map, only the container is
                    // shown. No event, radar or delayed runnable is created.
                    val point = markerData?.let { crystalTopFragment.mapView?.getMarkerPoint(it) }
                    if (point != null) {
                        val tabId = crystalTopFragment.viewModel?.tabId ?: ""
                        val resId = crystalTopFragment.viewModel?.resId ?: ""
                        val orderState = crystalTopFragment.viewModel?.getOrderState() ?: ""
                        // The impression event carries the tab ID, restaurant ID and order state,
                        // each defaulting to an empty string.
                        OrderTrackingSDK.getCommunicator()
                            .trackEvent("O2CrystalRadarImpressionEvent", tabId, resId, orderState)
                        // The radar is a square at 90% of the map height when that height is
                        // known. For example, a 600 px map gives a 540 px radar. Without it, the
                        // size falls back to size_270, or to 0 when there is no context.
                        val mapHeight = crystalTopFragment.viewModel?.getMapHeight()?.value as Int?
                        val radarSize = mapHeight?.let { it * 0.9 }
                        val radarView = CrystalRadarView(crystalTopFragment.requireContext())
                        crystalTopFragment.radarView = radarView
                        val width = if (radarSize != null) {
                            radarSize.toInt()
                        } else {
                            crystalTopFragment.context?.let { ViewUtils2.getDimenPixelSize(R.dimen.size_270, it) } ?: 0
                        }
                        val height = if (radarSize != null) {
                            radarSize.toInt()
                        } else {
                            crystalTopFragment.context?.let { ViewUtils2.getDimenPixelSize(R.dimen.size_270, it) } ?: 0
                        }
                        radarView.layoutParams = ViewGroup.LayoutParams(width, height)
                        // The x offset is half the radar size, which puts the radar's horizontal
                        // centre on the marker. For example, a 540 px radar with marker x 300
                        // gives view.x 30. The fallback offset is size_135.
                        crystalTopFragment.radarView?.let { view ->
                            val offsetX = if (radarSize != null) {
                                (radarSize / 2).toInt()
                            } else {
                                crystalTopFragment.context?.let { ViewUtils2.getDimenPixelSize(R.dimen.size_135, it) } ?: 0
                            }
                            view.x = point.x.toFloat() - offsetX
                        }
                        // The y offset adds dimen_16 to half the size, lifting the radar by that
                        // amount. For example, a 540 px radar, dimen_16 of 48 px and marker y 800
                        // give 800 - 318 = 482. The fallback uses size_135 alone.
                        crystalTopFragment.radarView?.let { view ->
                            val offsetY = if (radarSize != null) {
                                (radarSize / 2).toInt() +
                                    (crystalTopFragment.context?.let { ViewUtils2.getDimenPixelSize(R.dimen.dimen_16, it) } ?: 0)
                            } else {
                                crystalTopFragment.context?.let { ViewUtils2.getDimenPixelSize(R.dimen.size_135, it) } ?: 0
                            }
                            view.y = point.y.toFloat() - offsetY
                        }
                        crystalTopFragment.offersContainer?.addView(crystalTopFragment.radarView)
                        // The animationStarted flag is set once and a redraw requested. A radar
                        // already flagged is left as it is.
                        crystalTopFragment.radarView?.let { view ->
                            if (!view.animationStarted) {
                                view.animationStarted = true
                                view.invalidate()
                            }
                        }
                        // Three runnables are posted on the fragment's handler, staggered from one
                        // base delay: the first at delay, the marker at delay + 1.2 × duration,
                        // and the radar at delay + 2.2 × duration. For example, delay 300 ms and
                        // duration 500 ms give 300, 900 and 1400 ms.
                        val handler = crystalTopFragment.handler
                        val delay = crystalTopFragment.snippetAnimationDelay
                        val duration = crystalTopFragment.snippetAnimationDuration
                        handler.postDelayed(U0(crystalTopFragment, crystalOffersData, point, activity, 3), delay)
                        handler.postDelayed(
                            MarkerSnippetRunnable(crystalTopFragment, crystalOffersData, point, activity),
                            (1.2 * duration).toLong() + delay
                        )
                        handler.postDelayed(
                            RadarSnippetRunnable(crystalTopFragment, crystalOffersData, point, activity),
                            delay + (duration * 2.2).toLong()
                        )
                    }
                }
            }

            19 -> {
                val crystalOfferSnippetVH = this.target as CrystalOfferSnippetVH
                // Type 19: animates the offer snippet holder, handing it a runnable that wraps
                // both the holder and the payload runnable.
                val snippetAnimator = SnippetAnimator(null)
                SnippetAnimator.startAnimation(
                    snippetAnimator,
                    crystalOfferSnippetVH,
                    OfferSnippetRunnable(crystalOfferSnippetVH, payload as Runnable)
                )
            }

            20 -> {
                val crystalFragment = this.target as CrystalFragmentV2
                val transitionSet = payload as TransitionSet
                // beginDelayedTransition captures start values at the moment it is called. So the
                // overlay hide above is applied instantly, and only changes made to rootLayout
                // after this call and before the next frame are animated with the payload set.
                crystalFragment.overlayView?.visibility = View.GONE
                TransitionManager.beginDelayedTransition(crystalFragment.rootLayout, transitionSet)
            }

            21 -> {
                val crystalTopFragment = this.target as CrystalTopFragmentV2
                val crystalOffersData = payload as CrystalOffersData
                // Type 21: nothing happens unless the fragment is added and its activity is alive.
                val activity = crystalTopFragment.takeIf { it.isAdded }?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    crystalTopFragment.mapView?.setDirectionButtonVisibility(true)
                    crystalTopFragment.mapView?.let { mapView ->
                        val snippetData = crystalOffersData.timelineDataV2?.orderStatusTimelineData?.let {
                            ListUtils2.getOrNull(0, it) as SnippetResponseData?
                        }?.snippetData
                        val itemData = (snippetData as? SnippetItemListResponse)?.itemList?.let {
                            ListUtils2.getOrNull(0, it) as UniversalRvData?
                        }
                        val type79Data = itemData as? V2ImageTextSnippetType79Data
                        mapView.setupOfferPill(
                            type79Data?.id,
                            ActionDispatcher(crystalTopFragment, 8),
                            crystalOffersData.offerPillButton
                        )
                    }
                    // The container starts fully transparent and fades in over 150 ms. The !!
                    // requires offersContainer to be non-null.
                    crystalTopFragment.offersContainer?.alpha = 0.0f
                    crystalTopFragment.offersContainer?.visibility = View.VISIBLE
                    AnimatorUtil.getFadeInAnimator(crystalTopFragment.offersContainer!!, 150L).start()
                    val offerSnippets = crystalTopFragment.offerSnippets
                    // Existing offer snippets are reused: each is reset to full scale, shown and
                    // faded in over 50 ms. New snippets are built only when that list is null or
                    // empty.
                    if (!offerSnippets.isNullOrEmpty()) {
                        for (view in offerSnippets) {
                            view.scaleX = 1.0f
                            view.scaleY = 1.0f
                            view.visibility = View.VISIBLE
                            AnimatorUtil.getFadeInAnimator(view, 50L).start()
                        }
                    } else {
                        // New snippets need both marker data and a marker point. Otherwise nothing
                        // is added and onOfferSnippetsShown is not called.
                        val markerData = crystalOffersData.markerData
                        if (markerData != null) {
                            val point = crystalTopFragment.mapView?.getMarkerPoint(markerData)
                            if (point != null) {
                                // Up to three offers are placed around the marker. Horizontal
                                // offsets are 5%, -25% and -45% of screen width, and vertical
                                // offsets are -0.3, -0.4 and -0.14 times map height. For example,
                                // a 1080 px screen and a 600 px map give (54, -180), (-270, -240)
                                // and (-486, -84). A missing offer is passed as null, and a
                                // missing map height gives 0.
                                val firstOffer = (ListUtils2.getOrNull(0, crystalOffersData.offers) as SnippetResponseData?)
                                    ?.snippetData as? CrystalOfferSnippetData
                                CrystalTopFragmentV2.addOfferSnippet(
                                    crystalTopFragment,
                                    firstOffer,
                                    crystalOffersData.config?.shimmerMaxCount,
                                    point,
                                    ViewUtils2.getScreenWidth(activity) * 0.05f,
                                    (crystalTopFragment.viewModel?.getMapHeight()?.value as Int?)
                                        ?.let { (it * -0.3).toFloat() } ?: 0.0f
                                )
                                val secondOffer = (ListUtils2.getOrNull(1, crystalOffersData.offers) as SnippetResponseData?)
                                    ?.snippetData as? CrystalOfferSnippetData
                                CrystalTopFragmentV2.addOfferSnippet(
                                    crystalTopFragment,
                                    secondOffer,
                                    crystalOffersData.config?.shimmerMaxCount,
                                    point,
                                    ViewUtils2.getScreenWidth(activity) * -0.25f,
                                    (crystalTopFragment.viewModel?.getMapHeight()?.value as Int?)
                                        ?.let { it * -0.4f } ?: 0.0f
                                )
                                val thirdOffer = (ListUtils2.getOrNull(2, crystalOffersData.offers) as SnippetResponseData?)
                                    ?.snippetData as? CrystalOfferSnippetData
                                CrystalTopFragmentV2.addOfferSnippet(
                                    crystalTopFragment,
                                    thirdOffer,
                                    crystalOffersData.config?.shimmerMaxCount,
                                    point,
                                    ViewUtils2.getScreenWidth(activity) * -0.45f,
                                    (crystalTopFragment.viewModel?.getMapHeight()?.value as Int?)
                                        ?.let { it * -0.14f } ?: 0.0f
                                )
                                // The view model and the fragment are notified only after all
                                // three placements have been attempted.
                                crystalTopFragment.viewModel?.onOfferSnippetsShown()
                                CrystalTopFragmentV2.onOfferSnippetsAdded(crystalTopFragment, point)
                            }
                        }
                    }
                }
            }

            22 -> {
                val viewModel = this.target as CrystalFragmentV2VMImpl
                val actionItemData = payload as ActionItemData
                // Type 22: forwards the payload action to the V2 view model, with both extra
                // arguments null.
                viewModel.handleClickAction(actionItemData, null, null)
            }

            23 -> {
                val actionItemData = this.target as ActionItemData
                val diningMapsFragment = this.payload as DiningMapsFragment
                // Type 23: only the refresh_pages action type takes the refresh path, and only
                // while the activity is alive. Every other action type goes to the map click
                // handler, which receives the activity even when it is null.
                if (actionItemData.actionType == "refresh_pages") {
                    val activity = diningMapsFragment.getActivity()
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed()) {
                        diningMapsFragment.viewModel?.handleRefreshPages(actionItemData, true)
                    }
                } else {
                    diningMapsFragment.viewModel?.handleMapClickActions(actionItemData, diningMapsFragment.getActivity())
                }
            }

            // Type 24 builds the dining filter's two-thumb range bar.
            24 -> updateFilterRangeBar()
            // Type 25: hands the dining search fragment's adapter to the target updater.
            25 -> {
                (target as AdapterUpdater)
                    .updateAdapter((payload as DiningSearchV14Fragment).getUniversalAdapter())
            }

            // Type 26: removes the payload key from the view model's pending task keys. An absent
            // key leaves them unchanged.
            26 -> (target as SmartViewFragment).getViewModel().pendingTaskKeys.remove(payload as String)
            // Type 27: applies the payload match state to the game fragment, with the flag set to
            // true.
            27 -> {
                (target as HCGamePlayFragment).updateMatchState(payload as HCGamePlayMatchState, true)
            }

            28 -> {
                // Type 28: refreshes every field key in the form config, using the form state
                // carried by the update.
                val addressFormViewModel = (target as AddressFormActivity).getViewModel()
                val formState = (payload as AddressFieldUpdate).formState
                addressFormViewModel.updateFields(formState, formState.formConfig.fields.keys)
            }

            else -> {
                (target as ResponseCallback<Any?>?)?.onSuccess(
                    ((payload as Resource<MasterResApiResponseData>).data as MasterResApiResponseData?)?.tabsMetadata?.tabs?.firstOrNull { it.isSelected == true }?.tabData
                )
            }
        }
    }

    /**
     * Two-thumb counterpart of type 9 for the dining filter. Applied items mark the range ends,
     * but a range already stored on the fragment takes precedence over them.
     */
    private fun updateFilterRangeBar() {
        val diningFilterFragment = target as DiningFilterFragment
        val filterContainer = payload as FilterObject.FilterContainer
        val filterItemList = filterContainer.filterItemList
        val itemCount = filterItemList?.size ?: 0
        // As in type 9, more than two items are needed. Otherwise the range container is hidden.
        if (itemCount > 2) {
            val rangeBar = diningFilterFragment.rangeBar
            if (rangeBar != null) {
                rangeBar.resetView()
                rangeBar.clickOnRangeEnable = true
                rangeBar.invalidate()
                rangeBar.setPitstopsEnabled(true)
                rangeBar.setLineThickness(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro))
                rangeBar.setThumbSize(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone))
                rangeBar.setLabelsEnabled(true)
                rangeBar.setThumbColor(ResourceUtils.getColorFromAttr(R.attr.themeColor400))
                rangeBar.setDisabledLineColor(ResourceUtils.getColor(R.color.sushi_grey_100))
                rangeBar.setTypeFace(diningFilterFragment.typeface)
                rangeBar.setPitstopCount(itemCount)
                val pitStopLabels = HashMap<Int, String>()
                val ranges = HashMap<Int, Int>()
                var appliedRangeStart = RecyclerView.NO_POSITION
                var appliedRangeIndex = RecyclerView.NO_POSITION
                // The first applied item sets the start, and each later applied item overwrites
                // the end. For example, applied pitstops 2, 3 and 5 give start 2 and end 5.
                for (index in 1..itemCount) {
                    val item = filterItemList?.get(index - 1)
                    if (item != null && item.isApplied) {
                        if (appliedRangeStart == RecyclerView.NO_POSITION) {
                            appliedRangeStart = index
                        } else {
                            appliedRangeIndex = index
                        }
                    }
                    pitStopLabels[index] = item?.textData?.text ?: ""
                    val helper = ColorResolver(diningFilterFragment.requireContext())
                    helper.color = item?.activeColorData?.type ?: ""
                    helper.tint = item?.activeColorData?.tint?.toInt() ?: 0
                    ranges[index] = helper.resolve()

                }
                // The start is kept only when both ends were found and start < end, otherwise it
                // becomes 1. The end is kept only when found and above that start, otherwise it
                // becomes itemCount. With 5 items: applied 2 and 4 give 2 to 4, only 3 applied
                // gives 1 to 5, and none applied gives 1 to 5.
                appliedRangeStart = if (appliedRangeStart != RecyclerView.NO_POSITION && appliedRangeIndex != RecyclerView.NO_POSITION && appliedRangeStart < appliedRangeIndex) appliedRangeStart else 1
                appliedRangeIndex = if (appliedRangeIndex != RecyclerView.NO_POSITION && appliedRangeIndex > appliedRangeStart) appliedRangeIndex else itemCount
                // A positive rangeStart or rangeEnd already on the fragment wins over the computed
                // values. Only values of 0 or below are replaced.
                diningFilterFragment.rangeStart =
                    if (diningFilterFragment.rangeStart > 0) diningFilterFragment.rangeStart else appliedRangeStart
                diningFilterFragment.rangeEnd =
                    if (diningFilterFragment.rangeEnd > 0) diningFilterFragment.rangeEnd else appliedRangeIndex
                rangeBar.setMinRestrictedValue(2)
                rangeBar.setPitstopLabels(pitStopLabels)
                rangeBar.setRangeColor(ranges)
                rangeBar.setSelectedRange(
                    diningFilterFragment.rangeStart,
                    diningFilterFragment.rangeEnd
                )
                // The value text is built from the stored rangeEnd and the item count.
                diningFilterFragment.rangeValueText?.text = DiningFilterFragment.getRangeText(
                    filterItemList, diningFilterFragment.rangeEnd, itemCount
                )
                rangeBar.setRangeListener(FilterRangeListener(diningFilterFragment, filterItemList))
            }
            diningFilterFragment.titleText?.text = filterContainer.textData?.text ?: ""
            // When a range bar exists, the value text is then set again from the bar's real end
            // value minus one, replacing the text set inside the block above.
            val currentRangeBar = diningFilterFragment.rangeBar
            if (currentRangeBar != null) {
                diningFilterFragment.rangeValueText?.text = DiningFilterFragment.getRangeText(
                    filterItemList, currentRangeBar.getRealEndValue() - 1, itemCount
                )
            }
            // The range container is shown whenever there are more than two items, even if the
            // fragment has no range bar.
            diningFilterFragment.rangeContainer?.visibility = View.VISIBLE
        } else {
            diningFilterFragment.rangeContainer?.visibility = View.GONE
        }
    }
}
