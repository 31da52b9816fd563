/*
 * Runs small deferred UI and audio-focus tasks as a single Runnable. The constructor stores a
 * target object, an int and a kind code, and run() switches on the kind, casts the target to the
 * type that branch expects and acts on it with the int. The int means something different in each
 * branch: a signed code compared against -3, -2, -1 and 1, a list or page position, or a scroll
 * distance. No state is kept between runs, and each branch touches only its target. Most branches
 * use a non-null cast, so pairing a kind with a target of another type throws ClassCastException
 * when the task runs.
 */
package androidx.media3.exoplayer

import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.databinding.ProductListingCategoriesBinding
import com.daldelia.quickdelivery.ui.screens.productListing.views.CategoryPositionAction
import com.daldelia.quickdelivery.ui.screens.productListing.views.ProductListingCategoriesFragment
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.library.zomato.ordering.smartmenu.helpers.CustomRvSnapListener
import com.library.zomato.ordering.smartmenu.helpers.OnSnapPositionChangeListener
import com.zomato.android.zcommons.utils.FragmentUtils
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ActionScheduler
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10Layout
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselView11
import com.zomato.zimageloader.ZImageLoader

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with the int [value].
 */
class c_2(
    @JvmField val target: Any?,
    @JvmField val value: Int,
    @JvmField val kind: Int,
) : Runnable {

    /**
     * Takes the same three values in a different order and forwards them to the primary
     * constructor, so a ViewGroup target can be passed last.
     */
    constructor(value: Int, kind: Int, group: ViewGroup?) : this(group, value, kind)

    override fun run() {
        // Any kind outside 0 to 8 falls to the else branch, which treats the target as a carousel
        // view.
        when (kind) {
            0 -> {
                val focusListener = target as d_2.a_2
                val audioFocusManager = focusListener.`this$0`
                // Only the codes -3, -2, -1 and 1 have their own branches; every other code goes
                // to the else branch.
                when (value) {
                    -3, -2 -> {
                        // Code -2 always takes the first path. Code -3 takes it only when d is
                        // non-null and its a equals 1, and otherwise makes the single call d(3).
                        if (value == -2 || audioFocusManager.d?.a == 1) {
                            audioFocusManager.b(0)
                            audioFocusManager.d(2)
                        } else {
                            audioFocusManager.d(3)
                        }
                    }

                    -1 -> {
                        audioFocusManager.b(-1)
                        audioFocusManager.a()
                    }

                    1 -> {
                        audioFocusManager.d(1)
                        audioFocusManager.b(1)
                    }

                    else -> {
                        androidx.media3.common.util.m.i()
                    }
                }
            }
            1 -> {
                val productListingCategoriesFragment = target as ProductListingCategoriesFragment
                // Does nothing unless the fragment is at least STARTED, so a run that arrives
                // after the fragment has stopped never reaches its view binding.
                if (productListingCategoriesFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    val snapRecyclerView =
                        (productListingCategoriesFragment.getViewBinding() as ProductListingCategoriesBinding).categoriesRv
                    // The range check drops negative positions and positions at or past the item
                    // count. A missing layout manager gives a count of 0, so nothing scrolls. For
                    // example, with 10 items a value of 12 is skipped.
                    if (value in 0..<(snapRecyclerView.layoutManager?.itemCount ?: 0)) {
                        val layoutManager = snapRecyclerView.layoutManager as? LinearLayoutManager
                        // Scrolls only forward past the visible area. With the last visible item
                        // at 4, a value of 7 scrolls, while a value of 3 is not scrolled here.
                        if (layoutManager != null && value > layoutManager.findLastVisibleItemPosition()) {
                            snapRecyclerView.layoutManager?.scrollToPosition(value)
                        }
                    }
                    // Any running animator is cancelled, and the field is then set to null in
                    // every case, so the fragment holds no animator after this runs.
                    var animator: ViewPropertyAnimator? = productListingCategoriesFragment.animator
                    if (animator != null) {
                        animator.cancel()
                        animator = null
                    }
                    productListingCategoriesFragment.animator = animator
                    // Each run replaces the scheduler's action with one for this run's position
                    // before calling schedule(), so a newer position overrides an older one still
                    // set on it.
                    val lazyScheduler = productListingCategoriesFragment.actionScheduler
                    (lazyScheduler.value as ActionScheduler).action =
                        CategoryPositionAction(productListingCategoriesFragment, value)
                    (lazyScheduler.value as ActionScheduler).schedule()
                }
            }
            2 -> {
                val menuFab = target as MenuFab
                val listener = menuFab.listener
                if (listener != null) {
                    val addressRail = listener.recyclerView
                    if (addressRail != null) {
                        // Nothing happens when the listener or its list is null. Otherwise value
                        // is the target position, and 300 and 120 are passed through unchanged.
                        FragmentUtils.smoothScrollToPosition(addressRail, value, 300, 120)
                    }
                }
            }
            3 -> {
                val eDVFragment = target as EDVFragment
                val viewPager2 = eDVFragment.viewPager
                // Changes the page with animation and selects the matching tab only when the pager
                // is elsewhere, which avoids a redundant page change. If getTabAt returns null, no
                // tab is selected.
                if (viewPager2.currentItem != value) {
                    viewPager2.setCurrentItem(value, true)
                    eDVFragment.tabLayout.getTabAt(value)?.select()
                }
                // The tooltip is hidden with 8 (View.GONE) on every run, whether or not the page
                // changed.
                val nitroTooltip = eDVFragment.tooltip
                if (nitroTooltip != null) {
                    nitroTooltip.tooltipView.setVisibility(8)
                }
            }
            4 -> {
                val menuTabFragment = target as MenuTabFragment
                // value serves both as the lookup index and as the position passed to addItem,
                // together with a fixed source string. Nothing is added when the lookup or the
                // view model is null.
                val menuItemData = menuTabFragment.getMenuItemData(value)
                if (menuItemData != null) {
                    val viewModel = menuTabFragment.viewModel
                    if (viewModel != null) {
                        viewModel.addItem(
                            menuItemData,
                            null,
                            value,
                            "dishes_likes",
                        )
                    }
                }
            }
            5 -> {
                val customRvSnapListener = target as CustomRvSnapListener
                val snapPosition = customRvSnapListener.snapPosition
                // Reports the position only if it still equals the listener's current
                // snapPosition. A run whose value no longer matches is dropped.
                if (value == snapPosition) {
                    val onSnapPositionChangeListener: OnSnapPositionChangeListener? =
                        customRvSnapListener.onSnapPositionChangeListener
                    if (onSnapPositionChangeListener != null) {
                        onSnapPositionChangeListener.onSnapPositionChange(snapPosition)
                    }
                }
            }
            6 -> {
                val chatWindow = target as ChatWindow
                // A positive value always scrolls by its full amount. Otherwise the full amount is
                // used only when the size of scrollOffset is at least the size of value, and in
                // other cases it scrolls by scrollOffset itself. For example, -50 with an offset
                // of -80 scrolls by -50, while -50 with an offset of 30 scrolls by 30.
                if (value > 0 || Math.abs(
                        chatWindow.scrollOffset.get()
                    ) >= Math.abs(value)
                ) {
                    chatWindow.scrollBy(0, value)
                } else {
                    chatWindow.scrollBy(0, chatWindow.scrollOffset.get())
                }
            }
            // The nullable cast lets a null target through, and then no item is notified. Passing
            // a payload makes RecyclerView rebind the item with that payload rather than as a
            // plain full change.
            7 -> {
                (target as RecyclerView.Adapter<*>?)?.notifyItemChanged(
                    value,
                    CompletelyVisiblePayload(false),
                )
            }
            8 -> {
                val infoRailType10ZLayoutContainer =
                    target as InfoRailType10Layout
                val viewPager = infoRailType10ZLayoutContainer.viewPager
                if (viewPager != null) {
                    // Jumps without animation, and skips the jump when the pager is null.
                    viewPager.setCurrentItem(value, false)
                }
            }
            else -> {
                val carouselView = target as ZV2ResCardCarouselView11
                // Preloads the images of the neighbouring carousel items.
                for (num in listOf(*
                    arrayOf(value - 1, value + 1),
                )) {
                    // carouselData is read again on each pass. getActualPosition maps the
                    // neighbour index before the lookup, and a null item, missing media or missing
                    // content skips that neighbour.
                    val intValue = num.toInt()
                    val data = carouselView.carouselData
                    val mediaCarousel =
                        data?.mediaCarousel
                    if (mediaCarousel != null) {
                        val data2 =
                            ListUtils2.getItemSafely(
                                carouselView.getActualPosition(intValue),
                                mediaCarousel,
                            ) as MediaSnippetType1Data?
                        if (data2 != null) {
                            val mediaContent =
                                data2.mediaContent
                            if (mediaContent != null) {
                                val iMediaData =
                                    mediaContent.mediaData
                                // The safe cast lets only image media through, so other media
                                // types are not preloaded.
                                val imageData =
                                    iMediaData as? ImageData
                                if (imageData != null) {
                                    val str =
                                        imageData.url
                                    val scaleType =
                                        ImageView.ScaleType.FIT_CENTER
                                    // Preloads the image with FIT_CENTER, passing 7 and null
                                    // through as given.
                                    ZImageLoader.preloadImage(
                                        str,
                                        7,
                                        scaleType,
                                        null,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
