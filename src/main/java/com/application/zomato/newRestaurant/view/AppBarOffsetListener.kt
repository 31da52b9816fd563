/*
 * Keeps the restaurant screen's bottom overlays, gallery, tooltips and toolbar state in step with
 * a collapsing app bar. Each offset change first shifts the margins of up to three visible bottom
 * containers, then runs the host's expand or scroll hooks, then compares the sticky view's and
 * header's screen positions to pick the collapsed or expanded state. Everything it reads and
 * changes lives on the host activity, including the last handled offset, the app bar state and the
 * bindings.
 */
package com.application.zomato.newRestaurant.view

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.utils.ListUtils2

class AppBarOffsetListener(val activity: ResMenuCartActivity) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val host = activity
        val view = host.stickyView
        // AppBarLayout reports 0 when fully expanded and negative values as it collapses, so p
        // grows by the scrolled distance: baseBottomMargin 40 and offset -100 give 140.
        val p = host.baseBottomMargin - verticalOffset
        val layoutParams1 = host.binding?.bottomContainer?.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams1 != null) {
            val binding = host.binding?.bottomContainer
            // 0 is View.VISIBLE, so hidden containers keep their old margin.
            if (binding != null && binding.getVisibility() == 0) {
                val top1 = host.binding?.bottomContainer?.top ?: 0
                val buttonTop1 = host.binding?.bottomButtonContainer?.top ?: 0
                // Both this container and the button container test against the higher of their
                // two tops, so both decide from the same edge.
                if (host.shouldUpdateBottomMargin(Math.min(top1, buttonTop1), layoutParams1.bottomMargin, p)) {
                    layoutParams1.bottomMargin = p
                    host.binding?.bottomContainer?.requestLayout()
                }
            }
        }
        val layoutParams2 = host.binding?.bottomButtonContainer?.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams2 != null) {
            val binding2 = host.binding?.bottomButtonContainer
            if (binding2 != null && binding2.getVisibility() == 0) {
                val top2 = host.binding?.bottomContainer?.top ?: 0
                val buttonTop2 = host.binding?.bottomButtonContainer?.top ?: 0
                if (host.shouldUpdateBottomMargin(Math.min(top2, buttonTop2), layoutParams2.bottomMargin, p)) {
                    layoutParams2.bottomMargin = p
                    host.binding?.bottomButtonContainer?.requestLayout()
                }
            }
        }
        val layoutParams3 = host.binding?.bottomBannerContainer?.layoutParams as? FrameLayout.LayoutParams
        if (layoutParams3 != null) {
            val binding3 = host.binding?.bottomBannerContainer
            if (binding3 != null && binding3.getVisibility() == 0) {
                val top3 = host.binding?.bottomBannerContainer?.top ?: 0
                // The banner gets only the scrolled distance, without the base margin: in the
                // example above, 140 - 40 = 100.
                if (host.shouldUpdateBottomMargin(top3, layoutParams3.bottomMargin, p - host.baseBottomMargin)) {
                    layoutParams3.bottomMargin = p - host.baseBottomMargin
                    host.binding?.bottomBannerContainer?.requestLayout()
                }
            }
        }
        val stickyLocation = IntArray(2)
        val headerLocation = IntArray(2)
        host.binding?.headerContainer?.getLocationOnScreen(headerLocation)
        view?.getLocationOnScreen(stickyLocation)
        // Index 1 of the getLocationOnScreen result is the on-screen y, so headerBottom is the
        // screen y of the header's lower edge.
        val headerTop = ListUtils2.getSafely(1, headerLocation.toList())
        val headerBottom = if (headerTop != null) {
            headerTop + (host.binding?.headerContainer?.height ?: 0)
        } else {
            null
        }
        val stickyTop = ListUtils2.getSafely(1, stickyLocation.toList())
        var isIntersect = false
        // Hooks fire only when the offset differs from the last handled one, the activity is
        // resumed and the host allows it, so repeated callbacks with the same offset do nothing
        // here.
        if (host.lastAppBarOffset != verticalOffset && host.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && host.canHandleAppBarOffset()) {
            if (verticalOffset == 0) {
                host.onAppBarFullyExpanded()
                host.galleryView?.onLifecycleEventChanged(Lifecycle.Event.ON_RESUME)
            } else {
                // Any non-zero offset hides both tooltips and pauses the gallery before the scroll
                // hook runs.
                val helperLazy = host.nitroTooltipHelperLazy
                val tooltip = (helperLazy.value as NitroTooltipHelper).tooltip
                if (tooltip != null) {
                    tooltip.dismiss()
                }
                val locationTooltip = host.locationTooltip
                host.tooltipManager.hideTooltip(locationTooltip)
                host.onAppBarScrolled()
                host.galleryView?.onLifecycleEventChanged(Lifecycle.Event.ON_PAUSE)
            }
            // The gallery moves at half speed, and integer division truncates toward zero: -101
            // gives -50.
            host.galleryView?.updateBaseGalleryOffset(verticalOffset / 2)
            // Stored only when handled, so an offset skipped while not resumed can still be
            // handled by a later callback with that offset.
            host.lastAppBarOffset = verticalOffset
        }
        // The app bar counts as collapsed once the sticky view has moved above the header's bottom edge.
        if (!(headerBottom != null && stickyTop != null && stickyTop < headerBottom)) {
            isIntersect = false
        } else {
            isIntersect = true
        }
        if (isIntersect) {
            // The state changes only on a transition, so refreshToolbar runs once per switch and
            // not on every scroll step.
            if (host.appBarState != AppBarStateChangeListener.State.COLLAPSED) {
                host.updateAppBarState(AppBarStateChangeListener.State.COLLAPSED)
                host.refreshToolbar(true)
            }
        } else if (host.appBarState != AppBarStateChangeListener.State.EXPANDED) {
            host.updateAppBarState(AppBarStateChangeListener.State.EXPANDED)
            host.refreshToolbar(true)
        }
        // Runs on every callback, whatever the guards above decided.
        host.updateStickyViewPosition(host.stickyView)
    }
}
