/*
 * Packs many small deferred UI tasks into one Runnable that picks its work by an integer kind and
 * casts its two untyped slots, target and payload, to the types that kind expects. Each branch
 * touches one screen: most size or peek a bottom sheet from measured view heights, and others
 * start animations, show tooltips, refresh list items through adapter payloads or route view-model
 * events. Several branches read heights, widths and measured sizes, so their numbers mean
 * something only after the views have been laid out. The caller must pair each kind with matching
 * objects; a mismatch fails with a ClassCastException, and any kind outside 0 to 28 runs the
 * location-prompt branch.
 */
package com.daldelia.quickdelivery.ui.screens.cart.views

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.BottomSheetPeekHeightListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.daldelia.quickdelivery.common.CustomAnimation
import com.daldelia.quickdelivery.databinding.FragmentOrderCancelBottomSheetBinding
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.leaderboard.repo.LBBottomHeaderData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.rv.viewholders.DishDescriptionViewHolder
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.library.zomato.ordering.menucart.views.CartOosRecommendationFragment
import com.library.zomato.ordering.menucart.views.OosBottomSheetCallback
import com.library.zomato.ordering.menucart.views.PeekHeightAnimatorListener
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheetV2
import com.library.zomato.ordering.searchv14.filterv14.FilterRangeListener
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.uikit.TimerSnippetTracker
import com.library.zomato.ordering.views.ClearCartBottomSheet
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.pelnenix.pineperks.screens.components.CardCvvTextView
import com.zomato.android.zcommons.filters.bottomsheet.FiltersBottomSheet
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.chatuikit.helpers.BubbleHelper
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleSnippet
import com.zomato.commons.common.SingleEvent
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.data.DeliveryBgData
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.data.TooltipData
import com.zomato.crystal.util.CrystalTooltipUtils
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.v3.views.CrystalV3Runnable
import com.zomato.crystal.v3.views.TooltipDismissCallbackV3
import com.zomato.crystal.view.CrystalFragmentV2
import com.zomato.crystal.view.CrystalMapFragment
import com.zomato.crystal.view.TooltipDismissCallbackV2
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.viewmodel.AddressFieldsUpdate
import com.zomato.library.locations.fragment.LocationCorrectionPromptFragment
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.UiUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetHeightProvider
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.data.action.BlockerType
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetPayload
import com.zomato.ui.lib.utils.LayoutUtils
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2VR
import com.zomato.zdatakit.utils.Utils
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlin.jvm.functions.Function0
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Immutable holder of the dispatch key and the two objects, exposed as plain Java fields so Java
 * callers read them without getters. Which slot holds the fragment and which holds the view
 * differs per kind: kind 3 puts the fragment in target and the view in payload, while kind 6 does
 * the reverse.
 */
class TaggedRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {
    /**
     * Runs exactly one branch per call and keeps no state between calls, so running the same
     * instance again repeats its effect.
     */
    override fun run() {
        // No branch catches exceptions, so a failed cast or a throwing call escapes from run to
        // whatever thread executes it.
        when (kind) {

            0 -> {
                // OrderCancelBottomSheetFragment: start the animation on the bound view
                val anim = payload as CustomAnimation
                val binding = (target as OrderCancelBottomSheetFragment).binding as FragmentOrderCancelBottomSheetBinding
                binding.progressView.startAnimation(anim)
            }

            1 -> {
                // InstructionsBottomSheet: cap the sheet height at 80% of the screen
                val content = payload as View
                // Example: on a 2000 px tall device the cap is 1600 px. Content measuring 1700 px
                // gets both the sheet's peek height and its own height set to 1600, while content
                // of 1500 px is left alone and the sheet keeps its current peek.
                val maxHeight = (com.zomato.ui.android.utils.ViewUtils.getDeviceHeight() * 0.8).toInt()
                if (content.height > maxHeight) {
                    // BottomSheetBehavior.from throws IllegalArgumentException unless this parent
                    // is a child of a CoordinatorLayout carrying a BottomSheetBehavior, so the
                    // content must sit directly inside the sheet view.
                    val bottomSheet = content.parent as View
                    BottomSheetBehavior.from(bottomSheet).peekHeight = maxHeight
                    com.zomato.ui.android.utils.ViewUtils.setHeight(content, maxHeight)
                }
            }

            2 -> {
                // LeaderBoardFragment: set tag background color and corner radius
                val fragment = target as LeaderBoardFragment
                val tagView = fragment.binding?.llUserInfo?.ivUserTag
                val context = fragment.context
                // Falls back to the theme colour when there is no context, or when the tag colour
                // data is missing or resolves to null; the payload itself may be null.
                val tagColor = if (context != null) {
                    val lbData = payload as LBBottomHeaderData?
                    val colorData = lbData?.container2?.topLeftTag?.tagColorData
                    UiUtils.getColorFromData(context, colorData) ?: ResourceUtils.getColorFromAttr(R.attr.themeColor500)
                } else {
                    ResourceUtils.getColorFromAttr(R.attr.themeColor500)
                }
                // Half the tag's current height gives a pill shape: a 40 px tall tag gets a 20 px
                // radius. Before layout the height is 0, and a missing binding also gives 0, so
                // the corners come out square.
                val radius = (fragment.binding?.llUserInfo?.ivUserTag?.height ?: 0) / 2
                com.zomato.ui.android.utils.ViewUtils.setRoundedBackground(radius, tagColor, tagView)
            }

            3 -> {
                // GoldPlanBottomSheetFragment: size the sheet to the view height
                val fragment = target as GoldPlanBottomSheetFragment
                val view = payload as View
                // The view's laid-out height is read at run time; if this runs before layout it
                // passes 0.
                GoldPlanBottomSheetFragment.updateSheetHeight(fragment.binding, view.height)
            }

            4 -> {
                // DishDescriptionViewHolder: fit the description into the available lines
                val holder = target as DishDescriptionViewHolder
                val container = holder.descContainer
                // Example: a 100 px tall container with a 24 px line height gives 100 / 24 ≈ 4.17,
                // rounded to 4 lines. A container shorter than half a line rounds to 0, which is
                // raised to 1, so at least one line is always set.
                val availableHeight = (container.bottom - container.top).toFloat()
                val lineHeight = holder.dishDesc.lineHeight
                var lines = (availableHeight / lineHeight).roundToInt().takeIf { it > 0 } ?: 1
                // The fitted count never exceeds the holder's maxDescLines, so with a limit of 3
                // the example above shows 3 lines.
                lines = min(lines, holder.maxDescLines)
                val maxWidth = com.zomato.ui.android.utils.ViewUtils.getDeviceWidth() - holder.dishDesc.width
                holder.dishDesc.setLines(lines)
                // A missing subtitle4Data or text falls back to an empty string instead of
                // failing.
                val text = (payload as ImageTextSnippetDataType38).subtitle4Data?.text ?: ""
                holder.dishDesc.setTruncatedText(text, lines, maxWidth)
            }

            5 -> {
                // BaseCartFragment: mark the timer snippet as succeeded
                val fragment = target as BaseCartFragment
                val snippet = payload as TimerSnippetDataType3
                // The position is found at run time by scanning for the first
                // TimerSnippetDataType3; only that first match is refreshed even if the list holds
                // several. The tracked snippet is the payload, which need not be the object found
                // in the list.
                val index = fragment.getCartAdapter().items.indexOfFirst { it is TimerSnippetDataType3 }
                // Acts only when a timer snippet is found. No match (-1) skips both tracking and
                // the update.
                if (index >= 0) {
                    TimerSnippetTracker.trackTimerSnippet(snippet, "success", null, null, null)
                    // Passing TimerStateChange as the notifyItemChanged payload lets the view
                    // holder receive a partial update instead of a full rebind.
                    fragment.getCartAdapter()
                        .notifyItemChanged(index, TimerSnippetPayload.TimerStateChange(true))
                }
            }

            6 -> {
                // CartOosRecommendationFragment: set bottom sheet behavior callback
                val bottomSheet = target as View
                val fragment = payload as CartOosRecommendationFragment
                // The behaviour is taken from the parent of the passed view, and each run adds
                // another OosBottomSheetCallback, so running the same instance twice registers two
                // callbacks.
                val behavior = BottomSheetBehavior.from(bottomSheet.parent as View) as? BottomSheetBehavior<*>
                behavior?.addBottomSheetCallback(OosBottomSheetCallback(fragment))
            }

            7 -> {
                // SpecialInstructionsBottomSheetV2: apply the dialog height
                val fragment = target as SpecialInstructionsBottomSheetV2
                val rootView = payload as View
                // The same dialogHeight is applied three times in turn: to the inner content
                // container, to the sheet through setSheetHeight, and to the root view, so all
                // three end up with one height.
                val height = fragment.dialogHeight
                val container = fragment.contentContainerLayout
                LayoutUtils.setLayoutHeight(container, height)
                SpecialInstructionsBottomSheetV2.setSheetHeight(rootView, height)
                com.zomato.ui.android.utils.ViewUtils.setHeight(rootView, height)
            }

            8 -> {
                // FilterV14Fragment: set up the range bar for the filter items
                val fragment = target as FilterV14Fragment
                val item = payload as FilterObject.FilterContainer
                val items = item.filterItemList.orEmpty()
                // With two or fewer items, a null list counting as empty, only the range container
                // is hidden; the bar setup, title and range text below are all skipped.
                if (items.size <= 2) {
                    fragment.rangeContainer?.visibility = View.GONE
                } else {
                    val bar = fragment.rangeBar
                    // A missing bar skips all configuration, but the title and the container's
                    // visibility below are still set.
                    if (bar != null) {
                        val n = items.size
                        bar.resetState()
                        bar.showPitstopLabels = true
                        bar.invalidate()
                        bar.setLineThickness(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_nano))
                        bar.setThumbSize(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone))
                        bar.setPitstopsVisible(true)
                        bar.setPitstopTextSize(ResourceUtils.getDimensionPixelSize(R.dimen.z_spacing_10))
                        bar.setThumbColor(ResourceUtils.getColorFromAttr(R.attr.themeColor400))
                        bar.setDisabledLineColor(ResourceUtils.getColor(R.color.sushi_grey_100))
                        bar.setTypeFace(fragment.typeface)
                        bar.setTickCount(n)

                        // Both maps use 1-based tick positions, so list item i - 1 appears at tick
                        // i.
                        val pitstopLabels = HashMap<Int, String>()
                        val bubbleLabels = HashMap<Int, String>()
                        // Int.MIN_VALUE marks an end not yet found. The first applied item sets
                        // minVal and every later applied item overwrites maxVal, so maxVal ends at
                        // the last applied tick; with five items where ticks 2 and 4 are applied,
                        // minVal = 2 and maxVal = 4.
                        var minVal = Int.MIN_VALUE
                        var maxVal = Int.MIN_VALUE

                        for (i in 1..n) {
                            val fi = items[i - 1]
                            val label = fi.textData?.text ?: ""
                            bubbleLabels[i] = label
                            if (fi.isApplied) {
                                if (minVal == Int.MIN_VALUE) minVal = i else maxVal = i
                            }
                            when (i) {
                                // Only the end ticks get text: tick 1 shows topLabel, tick n shows
                                // bottomLabel and all others get an empty label. n is above 2
                                // here, so tick 1 and tick n are never the same.
                                1 -> pitstopLabels[i] = item.topLabel ?: ""
                                n -> pitstopLabels[i] = item.bottomLabel ?: ""
                                else -> pitstopLabels[i] = ""
                            }
                        }

                        bar.setBubbleLabels(bubbleLabels)
                        bar.setPitstopLabels(pitstopLabels)
                        bar.setRangeColor(null)

                        // Use the applied range only when it has two ordered ends, else the full range
                        val startIdx =
                            if (minVal == Int.MIN_VALUE || maxVal == Int.MIN_VALUE || minVal >= maxVal) 1 else minVal
                        val endIdx =
                            if (minVal == Int.MIN_VALUE || maxVal == Int.MIN_VALUE || minVal >= maxVal) n else maxVal

                        // Keep an earlier selection if there is one
                        fragment.startIndex = fragment.startIndex.takeIf { it > 0 } ?: startIdx
                        fragment.endIndex = fragment.endIndex.takeIf { it > 0 } ?: endIdx

                        bar.setRangeIndices(fragment.startIndex, fragment.endIndex)
                        bar.setRangeListener(FilterRangeListener(fragment, items))
                    }

                    fragment.titleView?.text = item.textData?.text.orEmpty()
                    fragment.rangeBar?.let { bar ->
                        fragment.rangeTextView?.text =
                            FilterV14Fragment.getRangeText(items, bar.realStartValue - 1, bar.realEndValue - 1)
                    }
                    fragment.rangeContainer?.visibility = View.VISIBLE
                }
            }

            9 -> {
                // ClearCartBottomSheet: size the sheet to header and buttons
                val content = target as View
                val sheet = payload as ClearCartBottomSheet
                // When the layout has no R.id.root view, the elevation step is skipped and sizing
                // still runs.
                val root = content.findViewById<ConstraintLayout>(R.id.root)
                root?.elevation = ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)
                // measuredHeight comes from the last measure pass, so both layouts must have been
                // measured. Example: a 120 px header and 80 px of buttons give a 200 px peek and a
                // 200 px content height.
                val height = sheet.headerLayout.measuredHeight + sheet.buttonLayout.measuredHeight
                // As with kind 1, the content's parent must carry the BottomSheetBehavior or from
                // throws.
                val bottomSheet = content.parent as View
                BottomSheetBehavior.from(bottomSheet).peekHeight = height
                com.zomato.ui.android.utils.ViewUtils.setHeight(content, height)
            }

            10 -> {
                // ZomatoAwardsFragment: fade the content back in and refresh the bottom container
                val fragment = target as ZomatoAwardsFragment
                // activity is read only while the fragment is added; a detached fragment or a
                // finishing or destroyed activity skips the whole branch. Kinds 13, 15, 16, 20,
                // 21, 23 and 26 use the same guard.
                val activity = if (fragment.isAdded) fragment.activity else null
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Drops any touch listener left on the content layout before it fades back in.
                    fragment.contentLayout?.setOnTouchListener(null)
                    // A null payload sets the overlay to alpha 0, fully transparent.
                    fragment.overlayView?.alpha = (payload as Float?) ?: 0f
                    // The animator is kept on the fragment so the fragment can reach it later; a
                    // missing contentLayout leaves it null and nothing starts.
                    fragment.fadeInAnimator = fragment.contentLayout?.let {
                        AnimatorUtil.Companion.getFadeAnimator(it, fadeIn = true)
                    }
                    fragment.fadeInAnimator?.start()
                    // The bottom container stays hidden only when both the bottom button and the
                    // awards FAB LiveData hold no value; either one being set shows it.
                    fragment.bottomContainer?.visibility =
                        if (fragment.getAwardsViewModel().bottomButtonLD.value == null && fragment.getAwardsViewModel()
                                .awardsFabDataLD.value == null
                        ) View.GONE else View.VISIBLE
                    // The pending flag is cleared only inside the guard, so a run against a
                    // detached fragment leaves it true.
                    fragment.isAnimationPending = false
                }
            }

            11 -> {
                // CardCvvTextView: update the CVV text
                val tv = target as TextView
                val cvv = payload as String
                // Both casts are non-null, so a null target or cvv string throws before the
                // update.
                CardCvvTextView.updateCvvText(tv, cvv)
            }

            12 -> {
                // FiltersBottomSheet: peek the design sheet at the content height
                val fragment = target as FiltersBottomSheet
                val view = payload as FrameLayout
                val contentHeight = view.height
                // The sheet is looked up by R.id.design_bottom_sheet inside the dialog; with no
                // dialog or no such view nothing changes. The false argument sets the peek height
                // without animating it.
                val sheet = fragment.dialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                sheet?.let {
                    BottomSheetBehavior.from(it).setPeekHeight(contentHeight, false)
                }
            }

            13 -> {
                // GenericFormBottomSheet: move focus to the input field with the given id
                val fragment = target as GenericFormBottomSheet
                val activity = if (fragment.isAdded) fragment.activity else null
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Every FormFieldDataType2 item whose input fields include the configured id
                    // is notified, so more than one position can receive the focus payload. The
                    // payload is cast only once such an item with input fields is reached.
                    fragment.adapter?.items?.forEachIndexed { index, item ->
                        if (item is FormFieldDataType2) {
                            item.inputFields?.let { inputFields ->
                                val config = payload as GenericFormBottomSheetData.ConsumeFocusConfig
                                // Only the id is compared. The ConsumeFocus payload carries that
                                // id, so the bound row gets a partial update naming the field to
                                // focus.
                                val field = inputFields.firstOrNull { it.id == config.inputFieldId }
                                if (field != null) {
                                    fragment.adapter?.notifyItemChanged(
                                        index,
                                        FormFieldType2VR.Payload.ConsumeFocus(config.inputFieldId)
                                    )
                                }
                            }
                        }
                    }
                }
            }

            14 -> {
                // NitroTooltipHelper: show the tooltip unless the activity is going away
                val helper = payload as NitroTooltipHelper
                // The context may be null or a non-Activity context. Only an Activity that is
                // finishing or destroyed stops the show, and the early return ends the whole run.
                val ctx = target as Context?
                if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return
                // A null tooltip on the helper means nothing is shown.
                helper.tooltip?.show()
            }

            15 -> {
                // Cart kit BaseCartFragment: resize bottom sheet by measured items sum
                val fragment = target as com.zomato.cartkit.basecart.BaseCartFragment
                val activity = if (fragment.isAdded) fragment.activity else null
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Example: 16 px top and bottom padding, three attached rows of 100 px, a 60
                    // px header and an 80 px footer give 32 + 300 + 140 = 472 px. On a 2000 px
                    // screen the cap is 1900 px, so 472 stands.
                    var totalHeight = (fragment.recyclerView?.paddingTop ?: 0) + (fragment.recyclerView?.paddingBottom ?: 0)
                    fragment.adapter?.items?.forEachIndexed { index, _ ->
                        val child = fragment.recyclerView?.layoutManager?.findViewByPosition(index)
                        totalHeight += child?.measuredHeight ?: 0
                    }
                    totalHeight += fragment.headerView?.measuredHeight ?: 0
                    totalHeight += fragment.footerView?.measuredHeight ?: 0
                    val maxHeight = (UiUtils.getScreenHeight() * 0.95f).toInt()
                    if (totalHeight > maxHeight) totalHeight = maxHeight
                    val bottomSheetView = payload as View
                    val bs = bottomSheetView.parent as? View
                    bs?.let {
                        val behavior = BottomSheetBehavior.from(it)
                        // A sheet already laid out (height above 0) animates from its current
                        // height to the target over 300 ms; one not yet laid out gets the peek set
                        // at once without animation.
                        if (bottomSheetView.height > 0) {
                            val current = bottomSheetView.height
                            val parentView = bottomSheetView.parent as? View
                            parentView?.let { parent ->
                                val beh = BottomSheetBehavior.from(parent)
                                ValueAnimator.ofInt(current, totalHeight).apply {
                                    // Each animation frame's value is handed to
                                    // PeekHeightAnimatorListener together with the behaviour.
                                    addUpdateListener(PeekHeightAnimatorListener(beh, 1))
                                    duration = 300L
                                    start()
                                }
                            }
                        } else {
                            behavior.setPeekHeight(totalHeight, false)
                        }
                    }
                }
            }

            16 -> {
                // GenericCartFragment: set peek height using measured item heights
                val fragment = target as GenericCartFragment
                val activity = if (fragment.isAdded) fragment.activity else null
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    var total = (fragment.binding?.recyclerView?.paddingTop ?: 0) +
                            (fragment.binding?.recyclerView?.paddingBottom ?: 0)
                    fragment.adapter?.items?.forEachIndexed { index, _ ->
                        val view = fragment.binding?.recyclerView?.layoutManager?.findViewByPosition(index)
                        // A view implementing SnippetHeightProvider reports its own snippetHeight,
                        // which is used instead of measuredHeight; positions with no attached view
                        // add 0.
                        val height =
                            (view as? SnippetHeightProvider)?.snippetHeight
                                ?: (view?.measuredHeight ?: 0)
                        total += height
                    }
                    // Same sum and 95 % cap as kind 15, but the header and footer heights come
                    // from the binding's containers.
                    total = (fragment.binding?.headerContainer?.measuredHeight ?: 0) + total +
                            (fragment.binding?.footerContainer?.measuredHeight ?: 0)
                    val maxHeight = (UiUtils.getScreenHeight() * 0.95f).toInt()
                    if (total > maxHeight) total = maxHeight
                    val sheetContent = payload as View
                    val bsView = sheetContent.parent as? View
                    bsView?.let {
                        val behavior = BottomSheetBehavior.from(it)
                        // Unlike kind 15, this also sets the behaviour's maxHeight to the same 95
                        // % of the screen, limiting how tall the sheet can grow.
                        behavior.maxHeight = (UiUtils.getScreenHeight() * 0.95f).toInt()
                        if (sheetContent.height > 0) {
                            val current = sheetContent.height
                            val parentView = sheetContent.parent as? View
                            parentView?.let { parent ->
                                val beh = BottomSheetBehavior.from(parent)
                                ValueAnimator.ofInt(current, total).apply {
                                    // Each frame's animated value goes to
                                    // BottomSheetPeekHeightListener together with the behaviour,
                                    // over the same 300 ms as kind 15.
                                    addUpdateListener(BottomSheetPeekHeightListener(beh, 8))
                                    duration = 300L
                                    start()
                                }
                            }
                        } else {
                            behavior.setPeekHeight(total, false)
                        }
                    }
                }
            }

            17 -> {
                // GenericCartFragment: pad the list bottom by the footer height
                val fragment = target as GenericCartFragment
                fragment.binding?.recyclerView?.let { rv ->
                    val start = rv.paddingStart
                    val top = rv.paddingTop
                    val end = rv.paddingEnd
                    val footer = payload as ZTextView
                    // A footer that is GONE or INVISIBLE adds nothing. Example: bottomPadding 24,
                    // a visible 48 px footer and a bottomInset of 30 give a bottom padding of 102.
                    val footerHeight = if (footer.visibility == View.VISIBLE) footer.height else 0
                    val bottomPadding = fragment.bottomPadding + footerHeight
                    rv.setPadding(start, top, end, bottomPadding + fragment.bottomInset)
                }
            }

            18 -> {
                // ChatBubbleSnippet: make the view at least as wide as the bubble content
                val snippet = target as ChatBubbleSnippet
                val view = payload as View
                // The bubble's start and end margins are taken off the bubble view's width.
                // Example: a 300 px bubble with 12 px margins on each side gives a 276 px minimum,
                // so a 200 px view is widened to 276 and a 280 px view is left alone.
                val paddings =
                    BubbleHelper.getStartMargin(snippet.bubbleConfig) + BubbleHelper.getEndMargin(snippet.bubbleConfig)
                val minWidth = snippet.bubbleView.width - paddings
                if (view.width < minWidth) {
                    // The width is written straight into the existing layout params, so
                    // requestLayout is needed for it to take effect.
                    view.layoutParams.width = minWidth
                    view.requestLayout()
                }
            }

            19 -> {
                // CrystalFragmentV3VMImpl: handle the blocker by its type
                val blocker = target as BlockerData
                val vm = payload as CrystalFragmentV3VMImpl
                // Blocker types not listed fall into the empty else and do nothing.
                when (blocker.type) {
                    BlockerType.ALERT -> vm.alertEventLD.setValue(SingleEvent(blocker.alert))
                    BlockerType.CLICK_ACTION -> vm.handleClickAction(blocker.clickAction)
                    BlockerType.TOOLTIP -> {
                        // The key_share_order_tour preference makes this tooltip a one-time event:
                        // after the first show the key is stored as true, and every later TOOLTIP
                        // blocker is skipped. It is also skipped while the view model has tooltips
                        // blocked.
                        if (!BasePreferencesManager.getBoolean(
                                "key_share_order_tour",
                                false
                            ) && !vm.isTooltipBlocked
                        ) {
                            vm.tooltipEventLD.setValue(SingleEvent(blocker.tooltip))
                            BasePreferencesManager.putBoolean("key_share_order_tour", true)
                            vm.isTooltipShown = true
                        }
                    }

                    BlockerType.NOTIFICATION_PERMISSION -> vm.notificationPermissionLD.setValue(true)
                    BlockerType.APP_RATING -> vm.appRatingLD.setValue(true)
                    else -> {}
                }
            }

            20 -> {
                // CrystalFragmentV3: lay out the sheet, header and mast head for the peek height
                val fragment = target as CrystalFragmentV3
                val activity = if (fragment.isAdded) fragment.activity else null
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // Example: a 500 px peek with a 40 px offset gives totalHeight 460. With a
                    // 2000 px screen and a 100 px footer offset, maxHeight becomes 2000 - 460 -
                    // 100 = 1440. A null context or missing footer counts as 0.
                    val peekHeight = fragment.getBottomSheetPeekHeight()
                    val totalHeight = peekHeight - (fragment.peekHeightOffset ?: 0)
                    val context = fragment.context
                    val footerHeight = if (context != null) {
                        fragment.footerLayout?.let { UiUtils.getBottomOffset(context, it, 0) } ?: 0
                    } else {
                        0
                    }
                    val effectiveHeight = UiUtils.getScreenHeight() - totalHeight - footerHeight
                    fragment.bottomSheetBehavior?.maxHeight = effectiveHeight

                    // The header's top offset comes from the view model; a null view model leaves
                    // the header offset untouched.
                    val collapsedHeight = fragment.viewModel?.getHeaderTopOffset(peekHeight, fragment.peekHeightOffset ?: 0)
                    collapsedHeight?.let { fragment.crystalHeaderView?.setTopOffset(it) }

                    // collapsedHeaderHeight is set to a non-null value at the start of this block,
                    // so the block runs at most once per fragment; later runs skip it even when
                    // the mast head is still collapsible.
                    if (fragment.viewModel?.isMastHeadCollapsible() == true && fragment.collapsedHeaderHeight == null) {
                        fragment.collapsedHeaderHeight = collapsedHeight?.plus(peekHeight) ?: 0
                        // Work continues only when the mast-head carousel LiveData holds a value
                        // whose second element is non-null; that element supplies the animation
                        // delay.
                        fragment.viewModel?.getMastHeadCarouselLD()?.value?.second?.let { cfg ->
                            if (fragment.collapsedHeaderHeight != null && fragment.viewModel?.isMastHeadCollapsible() != false) {
                                // The map's bottom padding adds the collapsed margin, the
                                // mast-head height, 148 dp and two spacing dimensions, then
                                // subtracts collapsedHeaderHeight.
                                val headerTop =
                                    ResourceUtils.getDimensionPixelOffset(R.dimen.crystal_collapsed_margin) +
                                            (fragment.mastHeadView?.height ?: 0) + UiUtils.dpToPx(148) -
                                            (fragment.collapsedHeaderHeight ?: 0) +
                                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) +
                                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_7)
                                fragment.viewModel?.setMapBottomPadding(headerTop)

                                fragment.nestedScrollView?.setNestedScrollingEnabled(true)
                                fragment.crystalHeaderView?.let { header ->
                                    header.headerData?.isCollapsable = true
                                    header.collapseButton?.visibility =
                                        if (header.headerData?.isCollapsable == true) View.VISIBLE else View.GONE
                                }

                                // The delay is turned into an Int and multiplied by 1000, so a
                                // value of 2 posts the CrystalV3Runnable on the fragment's handler
                                // 2000 ms later.
                                cfg.animationTriggerDelay?.let { delay ->
                                    fragment.handler.postDelayed(
                                        CrystalV3Runnable(fragment, 1),
                                        (delay.toInt() * 1000).toLong()
                                    )
                                }
                            }
                        }
                    }

                    // Runs on every guarded call, whether or not the mast-head block ran; a null
                    // payload is passed on as null background data.
                    fragment.viewModel?.updateDeliveryBackground(
                        totalHeight,
                        payload as DeliveryBgData?,
                        fragment.peekHeightOffset
                    )
                }
            }

            21 -> {
                // CrystalFragmentV3: show the tooltip over the tooltip container
                val fragment = target as CrystalFragmentV3
                val activity = if (fragment.isAdded) fragment.activity else null
                // The tooltip is shown against tooltipContainer, not the anchor checked here, and
                // the !! throws NullPointerException if the container is null while the anchor is
                // set.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.tooltipAnchorView != null
                ) {
                    // Only the payload's title is used; a null payload gives a tooltip with no
                    // title. The icon has fixed styling and there is no click action.
                    val tooltipData = payload as TooltipData?
                    val iconData = IconData(
                        "e93d",
                        color = ColorData("grey", "600"),
                        border = Border(colors = arrayListOf(ColorData("black", "500"))),
                        bgColor = ColorData("black", "500")
                    )
                    val actionData = TooltipActionData(tooltipData?.title, clickAction = null, icon = iconData)
                    val container = fragment.tooltipContainer!!
                    // The activity is passed as a WeakReference, so the tooltip helper does not
                    // hold it strongly, and dismissal is reported to TooltipDismissCallbackV3 for
                    // this fragment.
                    CrystalTooltipUtils.showTooltip(
                        actionData,
                        container,
                        WeakReference(activity),
                        fragment.viewLifecycleOwner,
                        TooltipDismissCallbackV3(fragment)
                    )
                }
            }

            // Has no attachment guard, and a null payload fails the cast to the non-null
            // HeaderData.
            22 -> {
                // CrystalFragmentV2: update header with data
                (target as CrystalFragmentV2).setHeaderData(payload as HeaderData)
            }

            23 -> {
                // CrystalFragmentV2: show the tooltip over the tooltip container
                val fragment = target as CrystalFragmentV2
                val activity = if (fragment.isAdded) fragment.activity else null
                if (activity != null && !activity.isFinishing && !activity.isDestroyed &&
                    fragment.tooltipAnchorView != null
                ) {
                    val tooltipData = payload as TooltipData?
                    val iconData = IconData(
                        "e93d",
                        color = ColorData("grey", "600"),
                        border = Border(colors = arrayListOf(ColorData("black", "500"))),
                        bgColor = ColorData("black", "500")
                    )
                    val actionData = TooltipActionData(tooltipData?.title, clickAction = null, icon = iconData)
                    val container = fragment.tooltipContainer!!
                    CrystalTooltipUtils.showTooltip(
                        actionData,
                        container,
                        WeakReference(activity),
                        fragment.viewLifecycleOwner,
                        TooltipDismissCallbackV2(fragment)
                    )
                }
            }

            24 -> {
                // CrystalMapFragment: run the callback once and stop listening for camera idle
                val fragment = target as CrystalMapFragment
                val cb = payload as java.lang.Runnable
                // This guard reads activity without checking isAdded. The callback runs first and
                // the camera-idle listener is cleared afterwards, so the map delivers no further
                // idle events to any listener set earlier.
                val activity = fragment.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    cb.run()
                    val map = fragment.googleMap
                    map.setOnCameraIdleListener(null)
                }
            }

            25 -> {
                // DiningFilterFragment: apply the sheet height and reset the list heights
                val fragment = target as DiningFilterFragment
                // The sheet height is computed once and used for both the peek height and the
                // payload view's height. A null payload skips the peek step and is handed to
                // setViewHeight as null.
                val h = fragment.getSheetHeight()
                (payload as View?)?.let { v ->
                    val parent = v.parent as View
                    BottomSheetBehavior.from(parent).peekHeight = h
                }
                ViewUtils.setViewHeight(payload as View?, h)
                fragment.recyclerView?.let { LayoutUtils.setLayoutHeight(it, 0) }
                fragment.bottomContainer?.let { LayoutUtils.setLayoutHeight(it, 0) }
            }

            26 -> {
                // HCGamePlayFragment: run callback if attached
                val fragment = target as HCGamePlayFragment
                // The payload must be a Function0; its result is ignored, and it runs only while
                // the fragment is attached to a live activity.
                val cb = payload as Function0<*>
                val activity = if (fragment.isAdded) fragment.activity else null
                val hasActivity = activity != null && !activity.isFinishing && !activity.isDestroyed
                if (hasActivity) cb.invoke()
            }

            27 -> {
                // HCLobbyFragment: update overlay view
                val data = target as NitroOverlayData
                val fragment = payload as HCLobbyFragment
                // Only overlayType 3 shows the overlay background and only overlayType 0 hides the
                // lobby container; any other value hides the background and shows the lobby.
                if (data.overlayType == 3) fragment.overlayBackground?.visibility = View.VISIBLE else fragment.overlayBackground?.visibility =
                    View.GONE
                if (data.overlayType == 0) fragment.lobbyContainer?.visibility = View.GONE else fragment.lobbyContainer?.visibility = View.VISIBLE
                // apply sets shimmerLayoutID on the payload object itself before passing it on, so
                // the NitroOverlayData instance is changed for every other holder of it too.
                fragment.nitroOverlay?.setItem(data.apply { shimmerLayoutID = R.layout.shimmer_hand_cricket })
                // The overlay's layout height is set to the full screen height.
                fragment.nitroOverlay?.layoutParams?.height = UiUtils.getScreenHeight()
                // Without a context the shimmer and overlay keep their current backgrounds; with
                // one, both become transparent.
                fragment.context?.let { ctx ->
                    fragment.nitroOverlay?.findViewById<ShimmerView>(R.id.shimmer_view)?.setBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.color_transparent
                        )
                    )
                    fragment.nitroOverlay?.setBackgroundColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.color_transparent
                        )
                    )
                }
            }

            28 -> {
                // AddressFormActivity: replace changed items, then notify each changed position
                val update = target as AddressFieldsUpdate
                val activity = payload as AddressFormActivity
                // Replacement and notification run in two passes, so every changed position
                // already holds its new item before any change is signalled. When getItemAtIndex
                // yields null the old adapter item stays, but that position is still notified.
                update.changes.forEach { item ->
                    val data = ListUtils.getItemAtIndex(item.position, update.items) as UniversalRvData?
                    if (data != null) {
                        activity.adapter?.items?.set(item.position, data)
                    }
                }
                update.changes.forEach { item ->
                    activity.adapter?.notifyItemChanged(item.position, item)
                }
            }

            else -> {
                // LocationCorrectionPromptFragment: size bottom sheet by content
                val fragment = target as LocationCorrectionPromptFragment
                val bottomSheetCard = payload as View
                // Utils.isActivityInvalid decides the guard here, instead of the isAdded and
                // finishing checks used by the other branches.
                if (!Utils.isActivityInvalid(fragment.activity)) {
                    // Sums the measured heights of seven parts, each missing view counting 0, plus
                    // four times the extra spacing. Example: parts totalling 600 px with a 16 px
                    // spacing give 600 + 64 = 664 px for both the peek and the card height; no
                    // screen cap applies here.
                    val h = (fragment.headerView?.measuredHeight ?: 0) +
                            (fragment.titleView?.measuredHeight ?: 0) +
                            (fragment.subtitleView?.measuredHeight ?: 0) +
                            (fragment.mapContainer?.measuredHeight ?: 0) +
                            (fragment.addressView?.measuredHeight ?: 0) +
                            (fragment.primaryButton?.measuredHeight ?: 0) +
                            (fragment.secondaryButton?.measuredHeight ?: 0) +
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra) * 4
                    // As in kinds 1 and 9, the card's parent must carry the BottomSheetBehavior or
                    // from throws.
                    val bottomSheet = bottomSheetCard.parent as View
                    BottomSheetBehavior.from(bottomSheet).peekHeight = h
                    com.zomato.ui.android.utils.ViewUtils.setHeight(bottomSheetCard, h)
                }
            }
        }
    }
}
