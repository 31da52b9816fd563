package com.application.zomato.newRestaurant.view

import androidx.media3.exoplayer.audio.k_2
import androidx.activity.l_2
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import androidx.activity.ActionRunnable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.zomato.ui.atomiclib.utils.loadImageData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.databinding.ActivityResMenuCartBinding
import com.application.zomato.newRestaurant.viewmodel.ResMenuCartViewModel
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.data.PageHeaderData
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.viewmodels.MenuCartViewModelImpl
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.tooltip.TooltipManager
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.RestaurantActivityListenerImpl
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryItemData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryLayoutData
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.zdatakit.restaurantModals.Restaurant

/**
 * A restaurant's page: its header and menu. Opened with the restaurant's id (extra "res_id"), the
 * restaurant itself when the opener has it (extra "Restaurant") and the kind of page (extra
 * "page_type"). The header comes from the backend; while it loads the page shows its outline. As
 * the header scrolls away, the bottom containers keep their place, the toolbar takes the
 * restaurant's name and the menu's header sticks under the toolbar.
 */
open class ResMenuCartActivity : BaseAppCompactActivity() {
    var binding: ActivityResMenuCartBinding? = null
        private set
    var viewModel: ResMenuCartViewModel? = null
        private set
    var initData: ResMenuInitModel? = null
        private set
    val resMenuInitModel: ResMenuInitModel? get() = initData
    val resMenuViewModel: ResMenuCartViewModel? get() = viewModel

    /** The page's cart, kept when the page is left. */
    val menuCartViewModel: MenuCartViewModelImpl by lazy { ViewModelProvider(this)[MenuCartViewModelImpl::class.java] }

    /** True while the page has no menu yet; a new page puts its menu on its next turn. */
    val shouldLoadMenu: Boolean
        get() = !isFinishing && supportFragmentManager.findFragmentById(R.id.menu_fragment_container) == null
    private val newMenuFragment by lazy { MenuFragment() }

    /** The part of the page the user last moved into, such as "toolbar" for the menu search. */
    var focusedSection: String? = null
        private set

    val appBarOffsetListener = AppBarOffsetListener(this)
    val mainHandler = Handler(Looper.getMainLooper())
    val headerView: View? get() = binding?.resInfoHeader
    val recyclerView: RecyclerView? get() = binding?.menuRecyclerView
    val stickyView: View? get() = binding?.menuStickyHeader
    val galleryView: BaseGalleryView? get() = binding?.resGallery
    val baseSpacing: Int by lazy { resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) }
    val baseBottomMargin: Int by lazy { resources.getDimensionPixelSize(R.dimen.res_page_bottom_margin) }
    val defaultBgColor: Int by lazy { ContextCompat.getColor(this, R.color.sushi_white) }
    val topSnippetBgColor: Int by lazy { ContextCompat.getColor(this, R.color.res_page_top_snippet_bg) }
    val nitroTooltipHelperLazy: Lazy<NitroTooltipHelper> = lazy { NitroTooltipHelper() }
    val nitroTooltipHelper: NitroTooltipHelper get() = nitroTooltipHelperLazy.value

    /** The gap (px) between a nudge tooltip and the view it points at. */
    val tooltipYOffset: Int get() = resources.getDimensionPixelOffset(R.dimen.dimen_12)
    var locationTooltip: PopupWindow? = null
    val tooltipManager = TooltipManager()

    /** Offset of the last app bar move handled; none at first, so the first is always handled. */
    var lastAppBarOffset: Int = Int.MIN_VALUE
    var appBarState: AppBarStateChangeListener.State = AppBarStateChangeListener.State.IDLE
        private set
    var isAppBarFullyExpanded: Boolean = false
        private set

    /** Set on the activity's first turn after it is created. */
    var restaurantActivityListener: RestaurantActivityListenerImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainHandler.post(l_2(this, 5))
        val binding = ActivityResMenuCartBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val resId = intent.getIntExtra("res_id", 0)
        val initModel = MenuCartInitModel(resId, intent.getSerializableExtra("flow") as? ResMenuInitModel.Flow ?: ResMenuInitModel.Flow.MENU, intent.getStringExtra("page_type"))
        initData = initModel
        val restaurant = intent.getSerializableExtra("Restaurant") as? Restaurant
        val name = restaurant?.name ?: resId.toString()
        binding.resPageTitle.text = name
        binding.toolbarTitle.text = name
        binding.resPageTitle.setOnClickListener(DispatchClickListener(this, 0))
        binding.videoSnippetView.setOnClickListener(MultiActionClickListener(1, binding.videoSnippetView, this))
        binding.resPageSearch.onFocusChangeListener = ToolbarFocusListener(this)
        binding.resPageSearch.doAfterTextChanged { text ->
            val menu = getMenuFragment().viewModel
            if (text.isNullOrEmpty()) menu?.clearSearch() else menu?.onSearchTextChanged(text.toString())
        }
        binding.appBar.addOnOffsetChangedListener(appBarOffsetListener)
        if (savedInstanceState == null) {
            mainHandler.post(ActionRunnable(this, 3))
        }

        val viewModel = ViewModelProvider(this)[ResMenuCartViewModel::class.java]
        this.viewModel = viewModel
        viewModel.pageHeader.observe(this) { header ->
            showShimmer(false)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) bindPageHeader(header) else pendingPageHeader = header
            refreshHeaderVisibility()
            onSnippetVisibilityChanged(header?.topSnippetData != null)
        }
        viewModel.searchQuery.observe(this) { binding.resPageSearch.setText(it) }
        showShimmer(true)
        viewModel.loadPageHeader(initModel)
    }

    /** Opens the AR menu's [deeplink] once the page's current work is done, and tracks it. */
    fun openArMenuDeeplink(deeplink: String?) {
        mainHandler.post(k_2(4, this, deeplink))
    }

    fun getInitModel(): ResMenuInitModel? = initData

    /** The page's menu; before it is put on the page, the one that will be. */
    fun getMenuFragment(): MenuFragment =
        supportFragmentManager.findFragmentById(R.id.menu_fragment_container) as? MenuFragment ?: newMenuFragment

    /** A header that came while the page was not in front; it is shown once the page is ([performPendingUpdate]). */
    var pendingPageHeader: PageHeaderData? = null

    override fun onResume() {
        super.onResume()
        if (pendingPageHeader != null) mainHandler.post(androidx.camera.camera2.internal.compat.C(this, 17))
    }

    fun performPendingUpdate() {
        val header = pendingPageHeader ?: return
        pendingPageHeader = null
        bindPageHeader(header)
    }

    override fun onPause() {
        super.onPause()
        mainHandler.post(ActionRunnable(menuCartViewModel, 14))
    }

    fun getToolbarSectionHelper(): ToolbarSectionHelper = ToolbarSectionHelper(
        binding?.toolbarTitle, binding?.toolbarButton, binding?.bottomContainer, binding?.resPageSearch, getMenuFragment()
    )

    /** The view behind the header, which [PageHeaderData.bottomOffset] lets reach over the content. */
    fun getHeaderBgView(bottomOffset: Float?, bgMedia: ImageData?): View? = binding?.headerBackground

    /** Shows the header the backend sent: its image, and its photos in the gallery, which turns by itself. */
    open fun bindPageHeader(pageHeaderData: PageHeaderData?) {
        loadImageData(binding?.topImage, pageHeaderData?.topImageData, null)
        val photos = pageHeaderData?.photos?.map { BaseGalleryItemData("image_text_snippet_type_25", ImageTextSnippetDataType25(it)) }
        binding?.resGallery?.setData(BaseGalleryData(photos, BaseGalleryLayoutData(shouldAutoScroll = true)))
        setupToolbar()
        setupStatusBar()
        binding?.headerLoader?.visibility = View.GONE
    }

    /** Shows the page's outline in place of the page while it loads. */
    open fun showShimmer(display: Boolean) {
        binding?.shimmerView?.setShimmerLayout(R.layout.shimmer_intercity_header)
        binding?.shimmerView?.visibility = if (display) View.VISIBLE else View.GONE
    }

    open fun refreshHeaderVisibility() {
        getMenuFragment()?.setMenuHeaderVisibility(true)
    }

    open fun onSnippetVisibilityChanged(visibility: Boolean?) {
        getMenuFragment()?.showFab()
    }

    fun setupToolbar() {
        binding?.toolbar?.visibility = View.VISIBLE
    }

    fun setupStatusBar() {
        window.statusBarColor = topSnippetBgColor
    }

    /**
     * An action with an address opens it; "scroll_to_menu" scrolls the header away (on the legends
     * page by moving its app bar's offset, whose top snippet snaps by offsets too).
     */
    fun handleClickAction(action: ActionItemData) {
        val url = action.url
        val appBar = binding?.appBar
        if (!url.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else if (action.actionType == "scroll_to_menu" && appBar != null) {
            val behavior = (appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
            if (this is LegendsResMenuCartActivity) {
                ValueAnimator.ofInt(behavior?.topAndBottomOffset ?: 0, -appBar.totalScrollRange).apply {
                    duration = 300
                    addUpdateListener(AppBarAnimatorUpdateListener(behavior, this@ResMenuCartActivity))
                }.start()
            } else {
                appBar.setExpanded(false, true)
            }
        }
    }

    fun handleActionItem(action: ActionItemData) = handleClickAction(action)

    /** Shows the page's video snippet and plays its video. */
    fun showVideoSnippet() {
        binding?.videoSnippetView?.visibility = View.VISIBLE
        binding?.videoSnippetView?.play()
    }

    /** Hides the page's video snippet, its video paused. */
    fun hideVideoSnippet() {
        binding?.videoSnippetView?.pause()
        binding?.videoSnippetView?.visibility = View.GONE
    }

    /** A nudge shows only while no other tooltip of the page is up. */
    fun canShowNudgeTooltip(): Boolean =
        locationTooltip?.isShowing != true && (!nitroTooltipHelperLazy.isInitialized() || nitroTooltipHelper.tooltip?.isShowing != true)

    /** A nudge tooltip's primary button: closes the tooltip and runs the button's action. */
    class NudgePrimaryButtonClick(val activity: ResMenuCartActivity, val data: NudgeInfoData) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.nitroTooltipHelper.tooltip?.dismiss()
            data.primaryButtonData?.clickAction?.let { activity.handleClickAction(it) }
        }
    }

    /** A nudge tooltip's secondary button: closes the tooltip and runs the button's action, if it has one. */
    class NudgeSecondaryButtonClick(val activity: ResMenuCartActivity, val data: NudgeInfoData) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.nitroTooltipHelper.tooltip?.dismiss()
            data.secondaryButtonData?.clickAction?.let { activity.handleClickAction(it) }
        }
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
        val toolbar = binding?.toolbar ?: return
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

    companion object {
        /** The page of restaurant [resId] in [flow], with the opener's [bundle] and its [restaurant] when known. */
        @JvmStatic
        fun newIntent(context: Context, bundle: Bundle?, resId: Int, flow: ResMenuInitModel.Flow, restaurant: Restaurant?): Intent {
            val intent = Intent(context, ResMenuCartActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            intent.putExtra("res_id", resId)
            intent.putExtra("flow", flow)
            restaurant?.let { intent.putExtra("Restaurant", it) }
            return intent
        }
    }
}
