package com.application.zomato.newRestaurant.view

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.application.zomato.R
import com.application.zomato.databinding.ActivityResMenuCartBinding
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.tooltip.TooltipManager
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.zdatakit.restaurantModals.Restaurant

/**
 * A restaurant's page: its menu and cart. Opened with the restaurant's id (extra "res_id") and,
 * when the opener has it, the restaurant itself (extra "Restaurant"). As the header scrolls away,
 * the bottom containers keep their place, the toolbar takes the restaurant's name and the menu's
 * header sticks under the toolbar.
 */
open class ResMenuCartActivity : BaseAppCompactActivity() {
    var binding: ActivityResMenuCartBinding? = null
        private set

    /** The part of the page the user last moved into, such as "toolbar" for the menu search. */
    var focusedSection: String? = null
        private set

    val appBarOffsetListener = AppBarOffsetListener(this)
    val stickyView: View? get() = binding?.menuStickyHeader
    val galleryView: ResHeaderGalleryView? get() = binding?.resGallery
    val baseBottomMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.res_page_bottom_margin) }
    val nitroTooltipHelperLazy: Lazy<NitroTooltipHelper> = lazy { NitroTooltipHelper() }
    var locationTooltip: PopupWindow? = null
    val tooltipManager = TooltipManager()

    /** Offset of the last app bar move handled; none at first, so the first is always handled. */
    var lastAppBarOffset: Int = Int.MIN_VALUE
    var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.IDLE
        private set
    var isAppBarFullyExpanded: Boolean = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityResMenuCartBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val restaurant = intent.getSerializableExtra("Restaurant") as? Restaurant
        val name = restaurant?.name ?: intent.getIntExtra("res_id", 0).toString()
        binding.resPageTitle.text = name
        binding.toolbarTitle.text = name
        binding.resPageSearch.onFocusChangeListener = ToolbarFocusListener(this)
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener)
    }

    /** The user moved into [section]; the menu search takes the title's place in the toolbar. */
    fun onFocusGained(section: String) {
        focusedSection = section
        binding?.resPageTitle?.visibility = View.GONE
    }

    /** Offsets are handled once the header has been laid out. */
    fun canHandleAppBarOffset(): Boolean = (binding?.headerContainer?.height ?: 0) > 0

    /**
     * A bottom container whose top is at [top] moves up by the margin's change; it does so only
     * when the margin changes and it stays on the page.
     */
    fun shouldUpdateBottomMargin(top: Int, currentMargin: Int, newMargin: Int): Boolean =
        newMargin != currentMargin && top - (newMargin - currentMargin) >= 0

    fun onAppBarFullyExpanded() {
        isAppBarFullyExpanded = true
    }

    fun onAppBarScrolled() {
        isAppBarFullyExpanded = false
    }

    fun updateAppBarState(state: AppBarStateChangeListener.State) {
        appBarState = state
    }

    /** The toolbar shows the restaurant's name while the header is collapsed. */
    fun refreshToolbar(animate: Boolean) {
        val title = binding?.toolbarTitle ?: return
        val show = appBarState == AppBarStateChangeListener.State.COLLAPSED
        title.visibility = if (show) View.VISIBLE else View.GONE
        if (show && animate) {
            title.alpha = 0f
            title.animate().alpha(1f).start()
        }
    }

    /** Keeps [view] from going above the toolbar: past it, the view stays right under it. */
    fun updateStickyViewPosition(view: View?) {
        val toolbar = binding?.toolbarRow ?: return
        if (view == null) return
        val toolbarLocation = IntArray(2).also { toolbar.getLocationOnScreen(it) }
        val viewLocation = IntArray(2).also { view.getLocationOnScreen(it) }
        val toolbarBottom = toolbarLocation[1] + toolbar.height
        val gap = viewLocation[1] - toolbarBottom
        if (gap < 0) {
            view.translationY -= gap
        } else if (view.translationY > 0) {
            view.translationY = maxOf(0f, view.translationY - gap)
        }
    }
}
