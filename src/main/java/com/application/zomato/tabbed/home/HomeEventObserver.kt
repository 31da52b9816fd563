/*
 * Routes each observed value to one of six handlers, chosen by the integer kind fixed at
 * construction, and casts the held target to the matching screen or view holder. Kind 0 passes a
 * bus event's Boolean payload to a PiP lifecycle observer. Kind 1 rebuilds the drawer list from
 * dynamic drawer sections, kind 2 smooth-scrolls a promo list to a matching item, kind 3 runs a
 * view action on the UI thread, and kind 4 reloads a restaurant page. Any other kind toggles a See
 * All label. Every branch casts target and value without a type check, so the kind must agree with
 * both the target's type and the type of value the observed stream emits; no state is kept between
 * calls beyond target and kind.
 */
package com.application.zomato.tabbed.home

import android.view.View
import androidx.transition.TransitionManager
import com.application.zomato.R
import com.application.zomato.user.drawer.DrawerClickHandlerImpl
import com.application.zomato.user.drawer.DrawerDataCurator
import com.application.zomato.user.drawer.DrawerEventObserver
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.user.drawer.data.DrawerHeaderData
import com.application.zomato.user.drawer.data.DrawerImageData
import com.application.zomato.user.drawer.data.DrawerListData
import com.application.zomato.user.drawer.data.DrawerListingSection
import com.application.zomato.user.drawer.data.DynamicDrawerData
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.android.zcommons.refreshAction.data.RefreshResPageV2ActionData
import com.zomato.android.zcommons.tabbed.data.ActionItemsBarData
import com.zomato.commons.events.BusEvent
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.lifecycle.LifecycleUtils as LiveDataUtils
import com.zomato.lifecycle.ValueObserver
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.text.ZTextRvData
import com.zomato.ui.atomiclib.utils.rv.data.ScrollTargetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.data.listing.TextTagItemData
import com.zomato.ui.lib.organisms.separator.resseparator.ResSeperatorData
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.TitleVH
import java.lang.ref.WeakReference

/**
 * Observer shared by several screens; [kind] selects which screen's handling runs on [target].
 */
class HomeEventObserver(val target: Any, val kind: Int) : ValueObserver {
    /**
     * Runs once per emitted value. If kind, target and value don't agree, the call fails with
     * ClassCastException on the first emission instead of doing nothing.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The hard cast needs a non-null BusEvent, while the payload cast is soft, so a
                // non-Boolean payload reaches onPipStateChanged as null.
                val event = value as BusEvent
                val observer = target as HomePipLifecycleObserver
                observer.onPipStateChanged(event.data as? Boolean)
            } 1 -> {
                // Nullable: a null drawer payload produces an empty list below, and the content
                // view is still made visible.
                val drawerData = value as DynamicDrawerData?
                val fragment = target as DrawerFragment
                // A new click handler is built on each emission; it holds the activity only
                // through a WeakReference, so it does not keep a finished activity reachable.
                val clickHandler = DrawerClickHandlerImpl(WeakReference(fragment.activity), fragment.viewModel)
                val clickEvent = clickHandler.clickEvent
                if (clickEvent != null) {
                    // Bound to the fragment's view lifecycle owner, so delivery stops when the
                    // fragment's view is destroyed.
                    LiveDataUtils.observe(clickEvent, fragment.viewLifecycleOwner, DrawerEventObserver(fragment, 0))
                }
                // With no adapter, list building is skipped, but the visibility and overlay
                // updates at the end still run.
                val adapter = fragment.adapter
                if (adapter != null) {
                    DrawerDataCurator()
                    val interaction = androidx.appcompat.app.DrawerRowInteraction(fragment)
                    // Sections are flattened in order into one list. A section whose data matches
                    // none of the types below adds nothing.
                    val items = ArrayList<UniversalRvData>()
                    drawerData?.sections?.forEach { section ->
                        when (val sectionData = section.data) {
                            is ActionItemsBarData -> {
                                // The bar itself gets zero top and bottom margins; horizontal
                                // spacing comes from the per-item configs.
                                val layoutConfig = LayoutConfigData()
                                layoutConfig.marginTop = R.dimen.dimen_0
                                layoutConfig.marginBottom = R.dimen.dimen_0
                                // Changes the incoming items' layout configs in place. Only the
                                // first item has a zero start margin, so gaps appear between items
                                // only; for three items the start margins are 0, base, base.
                                sectionData.actionItemsData?.forEachIndexed { index, item ->
                                    val itemConfig = LayoutConfigData()
                                    itemConfig.paddingStart = R.dimen.sushi_spacing_mini
                                    itemConfig.paddingEnd = R.dimen.sushi_spacing_mini
                                    itemConfig.paddingTop = R.dimen.sushi_spacing_extra
                                    itemConfig.paddingBottom = R.dimen.sushi_spacing_extra
                                    itemConfig.marginStart = if (index == 0) R.dimen.dimen_0 else R.dimen.sushi_spacing_base
                                    item.layoutConfigData = itemConfig
                                }
                                // A new bar wraps the same item list with the config built above
                                // and base spacing passed as dimension values.
                                items.add(
                                    ActionItemsBarData(
                                        sectionData.actionItemsData,
                                        layoutConfig,
                                        ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                                        ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                                        false))
                            }
                            is DrawerListingSection -> {
                                // The section title becomes a header row with a background and a
                                // rounded top, opening a card that the listing rows below close.
                                val header = ZTextData.create(34, sectionData.title, textColorRes = R.color.sushi_grey_900)
                                items.add(
                                    ZTextRvData(
                                        header,
                                        DrawerDataCurator.getSpacingConfiguration(
                                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                                            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)),
                                        hasBackground = true,
                                        topRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)))
                                val listingItems = sectionData.items
                                // Only the last row is rounded at the bottom; every other row gets a separator.
                                listingItems.forEachIndexed { index, item ->
                                    val isLast = index == listingItems.size - 1
                                    // Only the title's text is copied into a new TextData, so a
                                    // null title gives a row with null text. With three items,
                                    // rows 0 and 1 show separators, and row 2 alone gets the base
                                    // bottom radius.
                                    val listingData = TextListingData(
                                        TextData(item.title?.text),
                                        item.icon,
                                        item.tag,
                                        item.clickAction,
                                        DrawerDataCurator.getSpacingConfiguration(
                                            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0),
                                            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)),
                                        bottomRadius = if (isLast) ResourceUtils.getDimension(R.dimen.sushi_spacing_base) else null,
                                        showSeparator = !isLast)
                                    // Tracking lists come from each item, not from the section, so
                                    // every row reports its own tracking data.
                                    listingData.trackingDataList = item.trackingDataList
                                    listingData.cleverTapTrackingDataList = item.cleverTapTrackingDataList
                                    items.add(listingData)
                                }
                            }
                            is DrawerHeaderData -> {
                                // Extra spacing on top and none at the bottom, the same pair used
                                // for list cards and separators.
                                val spacing = DrawerDataCurator.getSpacingConfiguration(
                                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0))
                                val topContainer = sectionData.topContainer
                                // A bottom container is built only when a top container exists and
                                // interaction.e accepts its id; otherwise the card has none.
                                val bottomContainer = if (topContainer != null && interaction.e(topContainer.id)) {
                                    // The same fields are copied across, and base tracking data is
                                    // taken from the top container so the bottom container carries
                                    // it.
                                    TextTagItemData.BottomContainer(
                                        topContainer.id,
                                        topContainer.title,
                                        topContainer.image,
                                        topContainer.rightIcon,
                                        topContainer.gradientColorData,
                                        topContainer.clickAction).also { it.extractAndSaveBaseTrackingData(topContainer) }
                                } else {
                                    null
                                }
                                // Rounded at both top and bottom, so the header stands as its own
                                // card with its toggle.
                                val tagItemData = TextTagItemData(
                                    sectionData.title,
                                    sectionData.tag,
                                    sectionData.clickAction,
                                    sectionData.icon,
                                    spacing,
                                    sectionData.rating,
                                    topRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                                    bottomRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                                    bottomContainer = bottomContainer,
                                    toggleData = sectionData.toggle)
                                // Accessibility text and tracking are read from the section
                                // wrapper, not from sectionData.
                                tagItemData.contentDescription = section.contentDescription
                                tagItemData.trackingDataList = section.trackingDataList
                                tagItemData.cleverTapTrackingDataList = section.cleverTapTrackingDataList
                                items.add(tagItemData)
                            }
                            is DrawerListData -> {
                                // Each item becomes its own card, rounded at top and bottom with
                                // extra top spacing, in the same order as the source list.
                                items.addAll(sectionData.items.map { item ->
                                    TextListingData(
                                        TextData(item.title?.text),
                                        item.icon,
                                        item.tag,
                                        item.clickAction,
                                        DrawerDataCurator.getSpacingConfiguration(
                                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                                            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)),
                                        topRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                                        bottomRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base))
                                })
                            }
                            is DrawerImageData -> {
                                // The first four positional arguments are null; only the image,
                                // click action and aspect ratio come from the section.
                                val snippetData = ImageTextSnippetDataType12(
                                    null, null, null, null,
                                    sectionData.image,
                                    sectionData.clickAction,
                                    aspectRatio = sectionData.aspectRatio)
                                snippetData.trackingDataList = section.trackingDataList
                                snippetData.cleverTapTrackingDataList = section.cleverTapTrackingDataList
                                // Must be exactly true; false or null adds no separator. When
                                // present, the separator goes before the image, not after it.
                                if (sectionData.showSeparator == true) {
                                    val separator = ResSeperatorData(
                                        spacingConfiguration = DrawerDataCurator.getSpacingConfiguration(
                                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                                            ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)))
                                    // Both paddings are turned off, so only the spacing
                                    // configuration sets the gap around the separator.
                                    separator.topPaddingEnabled = false
                                    separator.bottomPaddingEnabled = false
                                    items.add(separator)
                                }
                                items.add(snippetData)
                            }
                        }
                    }
                    // Replaces the adapter's content with the whole list built on this emission.
                    adapter.setData(items)
                }
                // Runs whether or not data or an adapter existed, so the content view is always
                // shown once a value arrives.
                fragment.contentView?.visibility = View.VISIBLE
                // The overlay item is replaced with DineUtils' content overlay data on each
                // emission; nothing happens if the overlay is null.
                fragment.overlay?.setItem(DineUtils.getContentOverlayData())
            } 2 -> {
                // A null value or a null id makes this branch do nothing.
                val data = value as ScrollToItemActionData?
                val fragment = target as PromoFragmentV3
                if (data?.id != null) {
                    // An item matches only if it is both ScrollTargetData and IdentifiableData and
                    // its id equals the requested id ignoring case, so "Offers" matches "offers".
                    // The first match wins, and a missing adapter or item list gives -1.
                    val index = fragment.getRvAdapter()?.items?.indexOfFirst {
                        it is ScrollTargetData && it is IdentifiableData && it.id.equals(data.id, ignoreCase = true)
                    } ?: -1
                    if (index != -1) {
                        // The target position must be set before the scroll starts; if the
                        // recycler view or its layout manager is null, nothing scrolls.
                        fragment.smoothScroller?.targetPosition = index
                        fragment.recyclerView?.layoutManager?.startSmoothScroll(fragment.smoothScroller)
                    }
                }
            } 3 -> {
                // The emitted value is not read; the event only triggers the action.
                val activity = target as BaseActivity
                // runOnUiThread runs the runnable at once when already on the UI thread and posts
                // it otherwise.
                activity.runOnUiThread(ViewActionRunnable(activity, 1))
            } 4 -> {
                val event = value as BusEvent
                val fragment = target as ResPageV2Fragment
                // The soft cast means events carrying other payloads are ignored.
                val data = event.data as? RefreshResPageV2ActionData
                if (data != null) {
                    // An insertion-ordered map holding only res_id. A null resId is still sent
                    // under that key instead of being dropped.
                    val params = LinkedHashMap<String, String>()
                    params["res_id"] = data.resId ?: ""
                    fragment.getViewModel().loadPage(params, true)
                }
            } else -> {
                // A Boolean in which true hides the See All label.
                val hideSeeAll = value as Boolean?
                val titleVH = target as TitleVH
                // The delayed transition must start before the visibility change so that the
                // change animates with the holder's transition.
                TransitionManager.beginDelayedTransition(titleVH.root, titleVH.transition)
                // A null value throws NullPointerException here; GONE also removes the label from
                // layout, so neighbouring views shift.
                titleVH.seeAllTV.visibility = if (hideSeeAll!!) View.GONE else View.VISIBLE
            }
        } }
}
