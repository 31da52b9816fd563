/*
 * Defines x, a Runnable that carries one target object b and an integer tag a. Each call to run
 * performs one small action on b, chosen by the tag. The tag decides the type b is cast to, so a
 * and b must be paired correctly when the object is built, or run throws ClassCastException. The
 * extra constructor is the only way to supply the listener that tag 1 needs. The object holds no
 * other state, so repeated runs repeat the same action against b's current state.
 */
package com.google.android.exoplayer2.source

import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog as g_2
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.hls.l_2
import com.google.android.exoplayer2.source.rtsp.j_2
import com.google.android.exoplayer2.ui.o
import com.google.ar.sceneform.rendering.ViewRenderable
import com.daldelia.quickdelivery.common.custom.ZoomHelper
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.LiveOrderTracking
import com.library.zomato.jumbo2.tables.RiderPingTracking
import com.library.zomato.ordering.dine.commons.snippets.suborderOptions.DineButtonOptionsSingleSelectView
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.home.bounceback.BounceBackManagerImpl
import com.library.zomato.ordering.leaderboard.LeaderBoardFragment
import com.library.zomato.ordering.menucart.gold.views.GoldView
import com.library.zomato.ordering.menucart.rv.viewholders.CarouselAutoScrollViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MenuCarouselViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.SuperHitCarouselVH
import com.library.zomato.ordering.menucart.views.BaseCartFragment
import com.library.zomato.ordering.menucart.views.MenuSearchFragment
import com.library.zomato.ordering.menucart.views.MenuStoriesFragment
import com.library.zomato.ordering.order.CheckPhoneVerificationFragment
import com.library.zomato.ordering.postordercart.view.POCFragment
import com.library.zomato.ordering.searchv14.view.AutoSuggestionTabsFragment
import com.library.zomato.ordering.smartmenu.SmartMenu3dViewHelper
import com.library.zomato.ordering.smartmenu.SmartMenuARViewHelper
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.snippets.dialog.ZCustomDialog
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

/**
 * Both fields are fixed at construction, so one instance always performs the same branch; only the
 * listener is set separately, and only by the secondary constructor.
 */
class x(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    /** The ads source's listener that branch 1 hands to its ads loader. */
    private var listener: AdsMediaSource.c_2? = null

    /**
     * Pins a to 1 and keeps the listener for the ads loader.
     */
    constructor (source: AdsMediaSource, listener: AdsMediaSource.c_2) : this(source, 1) {
        this.listener = listener
    }

    override fun run() {
        // Tags 0 to 28 each select one fixed cast. Any other value, including negatives and 29
        // upward, falls through to the else branch.
        when (a) {
            0 -> (b as y).y()
            // If a is 1 but the object came from the primary constructor, listener is null and the
            // !! throws NullPointerException. b is both the receiver's owner and the first
            // argument to start.
            1 -> (b as AdsMediaSource).adsLoader.start(b, listener!!)
            2 -> (b as l_2).B()
            3 -> j_2.n(b as j_2)
            // quit ends the thread's looper without handling messages still queued on it.
            4 -> (b as HandlerThread).quit()
            5 -> (b as o).i(2)
            6 -> (b as ViewRenderable).h()
            7 -> {
                val helper = b as ZoomHelper
                val zoomableView = helper.zoomableView
                // While the zoomed view is attached and a placeholder exists, only the placeholder
                // is hidden and run returns early. dismissZoom runs when the view is null or
                // detached, or when there is no placeholder.
                if (zoomableView != null && zoomableView.parent != null) {
                    val placeholderView = helper.placeholderView
                    if (placeholderView != null) {
                        placeholderView.visibility = View.INVISIBLE
                        return
                    }
                }
                helper.dismissZoom()
            }
            8 -> {
                val tracking = b as LiveOrderTracking
                try {
                    // Any Throwable from building the payload or sending it is caught and logged,
                    // so failures here do not escape run.
                    Jumbo.sendEvent("live_order_service_events", null, JumboHelper.getLiveOrderTrackingPayload(tracking))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            9 -> {
                val tracking = b as RiderPingTracking
                try {
                    // Same catch-and-log pattern as tag 8. This payload also takes Jumbo.config.
                    Jumbo.sendEvent("ping_tracking", null, JumboHelper.getRiderPingTrackingPayload(tracking, Jumbo.config))
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            10 -> {
                val view = b as DineButtonOptionsSingleSelectView
                view.container.visibility = View.GONE
            }
            11 -> {
                val fragment = b as DineSuborderCartFragment
                fragment.cartButtonBannerContainer.visibility = View.GONE
            }
            12 -> BounceBackManagerImpl.handleBounceBack(b as BounceBackManagerImpl)
            13 -> {
                val fragment = b as LeaderBoardFragment
                // Measures only while the stored height is below 1. It starts from 1, so a null
                // binding or container stores 1 and later runs skip the lookup. A container that
                // measures 0 stores 0, which is below 1, so the next run measures again.
                if (fragment.bottomContainerHeight < 1) {
                    var height = 1f
                    val llBottomContainer = fragment.binding?.llUserInfo?.llBottomContainer
                    llBottomContainer?.flUserBottomContainer?.let {
                        height = it.height.toFloat()
                    }
                    fragment.bottomContainerHeight = height
                }
            }
            14 -> {
                val goldView = b as GoldView
                // Does nothing when no listener is set.
                goldView.listener?.onAction()
            }
            15 -> {
                val zTag = b as ZTag
                // Only text that wraps onto more than one line is shrunk. Single-line text keeps
                // its size.
                if (zTag.getLineCount() > 1) {
                    zTag.setTextSize(0, ResourceUtils.getDimension(R.dimen.sushi_textsize_090))
                }
            }
            16 -> {
                val vh = b as MenuCarouselViewHolder
                val data = vh.carouselData
                if (data != null) {
                    // advance to the next carousel item, wrapping back to the first one
                    var nextPosition = 0
                    // Worked example: with 3 items, position 1 gives 2, while position 2 gives
                    // candidate 3, which is not below 3, so it wraps to 0. With an empty item list
                    // the pager always goes to 0.
                    val candidate = data.carouselCurrentPosition + 1
                    if (candidate < vh.carouselItems.size) {
                        nextPosition = candidate
                    }
                    vh.carouselPager.setCurrentItem(nextPosition, true)
                    // The new position is written back so that the next run advances from it, not
                    // from the old value.
                    vh.carouselData?.carouselCurrentPosition = nextPosition
                    vh.onCarouselScrolled()
                }
            }
            17 -> {
                val vh = b as CarouselAutoScrollViewHolder
                val pager = vh.viewPager
                if (pager != null) {
                    // the page index wraps around after 1000 scrolls
                    vh.position++
                    if (vh.position == 1000) {
                        // Worked example: position 999 increments to 1000, resets to 0, and the
                        // pager scrolls to page 0. While the pager is null, position is not
                        // advanced at all.
                        vh.position = 0
                    }
                    pager.setCurrentItem(vh.position, true)
                }
            }
            18 -> {
                val holder = b as SuperHitCarouselVH
                val pager = holder.pager
                if (pager != null) {
                    val currentItem = pager.currentItem
                    val adapter = pager.adapter
                    val count =
                        if (adapter != null) adapter.count else 0
                    // Worked example: with 4 pages and current item 3, count - 1 is 3, so the next
                    // item is 0; from item 1 it is 2. With a null adapter count is 0, so the pager
                    // simply moves forward by one.
                    val nextItem = if (currentItem == count - 1) 0 else pager.currentItem + 1
                    if (nextItem == 0) {    // jump back to the first page without animation
                        val indicator: OverflowPagerIndicator? = holder.indicator
                        indicator?.reset()
                        // The flag is set before the jump, so it is already true when
                        // setCurrentItem changes the page.
                        holder.resetPending = true
                        pager.setCurrentItem(nextItem, false)
                    } else {
                        pager.setCurrentItem(nextItem)
                    }
                }
            }
            19 -> {
                val f: BaseCartFragment = b as BaseCartFragment
                f.refreshCart(false, null)
            }
            20 -> (b as g_2).dismiss()
            21 -> (b as ZCustomDialog).dismiss()
            22 -> {
                val f: MenuSearchFragment = b as MenuSearchFragment
                val addedFragment: MenuSearchFragment? =
                    if (f.isAdded()) f else null
                if (addedFragment != null) {
                    val context: FragmentActivity? = addedFragment.getActivity()
                    if (context != null && !context.isFinishing && !context.isDestroyed) {
                        MenuSearchFragment.updateSearchVisibility(addedFragment, false, 0)
                        addedFragment.viewModel?.setSearchVisible(false)
                    }
                }
            }
            23 -> {
                val f: MenuStoriesFragment = b as MenuStoriesFragment
                f.animator?.start()
            }
            24 -> {
                // b must really be a CheckPhoneVerificationFragment for the cast to pass, though
                // only base-class members are used. The keyboard is requested for inputField
                // through the host context's input method service.
                val fragment: BasePhoneVerificationFragment = b as CheckPhoneVerificationFragment
                (fragment.hostContext.getSystemService("input_method") as InputMethodManager).showSoftInput(fragment.inputField, 2)
            }
            25 -> {
                val f = b as POCFragment
                // The bottom padding copies the footer's measured height at the moment run
                // executes. A footer not yet measured reports 0, which gives no bottom padding.
                f.recyclerView.setPadding(
                    0,
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
                    0,
                    f.footerContainer.measuredHeight
                )
            }
            26 -> {
                val f: AutoSuggestionTabsFragment = b as AutoSuggestionTabsFragment
                // A null tabsContainer leaves the visibility unchanged.
                f.tabsContainer?.visibility = View.VISIBLE
            }
            27 -> (b as SmartMenu3dViewHelper).renderer.onPauseR()
            28 -> (b as SmartMenuARViewHelper).arRenderer.onPauseR()
            else -> {
                // Every tag not matched above lands here. The listener is called only while the
                // fragment is added.
                val smartMenuFragment = b as SmartMenuFragment
                if (smartMenuFragment.isAdded) {
                    smartMenuFragment.listener?.onSmartMenuEvent()
                }
            }
        }
    }
}
