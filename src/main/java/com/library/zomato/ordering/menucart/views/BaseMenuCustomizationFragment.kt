package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnEnd
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.fragment.SwitchingAnimatorListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationViewModel
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The sheet where a menu item is customised. It rises to its peek height when shown and is removed
 * once the user drags it away; while its peek height animates, drags are not followed.
 */
open class BaseMenuCustomizationFragment : Fragment(), MiniCartSheetFragment.Listener {
    var behavior: BottomSheetBehavior<View>? = null
        private set

    private val scrollCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN && isAdded) {
                parentFragmentManager.beginTransaction().remove(this@BaseMenuCustomizationFragment).commitAllowingStateLoss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    fun getScrollCallback(): BottomSheetBehavior.BottomSheetCallback = scrollCallback

    private var customizationViewModel: MenuCustomisationViewModel? = null

    /** The view behind the sheet, as tall as the sheet's peek. */
    var mOverlay: View? = null

    val snackbarAccessoryView: View? get() = view?.findViewById(R.id.customization_snackbar_accessory)

    fun getCustomizationViewModel(): MenuCustomisationViewModel? = customizationViewModel

    /** What the sheet was opened with (argument "customisation_data"). */
    fun getCustomisationData(): CustomizationHelperData =
        arguments?.getSerializable("customisation_data") as? CustomizationHelperData ?: CustomizationHelperData()

    /** Whether the list's first measured height was kept as its least height. */
    var isMinimumHeightSet = false

    val containerLayout: View? get() = view?.findViewById(R.id.customization_sheet_container)

    val contentLayout: View? get() = view?.findViewById(R.id.customization_recycler_view)

    val footerLayout: View? get() = view?.findViewById(R.id.customization_footer)

    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /** Follows the sheet's layout with [listener], in place of the one set before. */
    fun setKeyboardListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
        val observer = containerLayout?.viewTreeObserver ?: return
        keyboardListener?.let { observer.removeOnGlobalLayoutListener(it) }
        observer.addOnGlobalLayoutListener(listener)
        keyboardListener = listener
    }
    fun getRootLayout(): View = requireView()

    fun getSheetContainer(): View = requireView().findViewById(R.id.customization_sheet_container)

    fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.customization_recycler_view)

    fun getSubtitleView(): TextView = requireView().findViewById(R.id.customization_subtitle)

    fun getDescriptionView(): TextView = requireView().findViewById(R.id.customization_description)

    fun getSnackbarView(): ZTextView = requireView().findViewById(R.id.customization_snackbar)

    /** The bottom snack bar's row, its title and its button. */
    val bottomSnackBarButtonLL: View get() = requireView().findViewById(R.id.customization_bottom_snackbar)
    val bottomSnackBarButtonTitle: ZTextView get() = requireView().findViewById(R.id.customization_bottom_snackbar_title)
    val snackbarButton: ZButton get() = requireView().findViewById(R.id.customization_bottom_snackbar_button)

    /** The share of the screen's height the sheet takes at its full height. */
    fun getSheetHeightRatio(): Float = arguments?.getFloat("sheet_height_ratio", 0.8f) ?: 0.8f

    /** Scrolls the list so the row at [position] stands just below the list's top, and draws the eye to it. */
    fun scrollToPosition(position: Int) {
        val scroller = AnimationSmoothScroller(this, position, requireContext())
        scroller.targetPosition = position
        getRecyclerView().layoutManager?.startSmoothScroll(scroller)
    }

    /** Puts the sheet and the overlay back to the sheet's own peek height. */
    fun resetSheetHeight() {
        val peek = resources.getDimensionPixelOffset(R.dimen.menu_customization_peek_height)
        behavior?.setPeekHeight(peek, false)
        ViewUtils.setViewHeight(mOverlay, peek)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customizationViewModel = ViewModelProvider(this)[MenuCustomisationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = CoordinatorLayout(inflater.context)
        val sheet = FrameLayout(inflater.context).apply { id = R.id.menu_customization_sheet }
        inflater.inflate(R.layout.layout_menu_customization, sheet, true)
        mOverlay = View(inflater.context).apply { setBackgroundResource(R.color.customization_overlay) }
        root.addView(mOverlay, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply { gravity = android.view.Gravity.BOTTOM })
        val sheetBehavior = BottomSheetBehavior<View>().apply {
            isHideable = true
            peekHeight = 0
        }
        root.addView(sheet, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            behavior = sheetBehavior
        })
        behavior = sheetBehavior
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customizationViewModel?.let { vm ->
            val sheetVisibility = SheetVisibilityObserver(this)
            val subtitle = SubtitleObserver(this)
            val snackbarState = SnackbarStateObserver(this)
            vm.fullSheetLiveData.observe(viewLifecycleOwner) { sheetVisibility.invoke(it) }
            vm.subtitleLiveData.observe(viewLifecycleOwner) { subtitle.invoke(it) }
            vm.snackbarLiveData.observe(viewLifecycleOwner) { snackbarState.invoke(it) }
            val bottomSnackBar = BottomSnackBarObserver(this)
            vm.snackBarLiveData().observe(viewLifecycleOwner) { bottomSnackBar.invoke(it) }
        }
        val recyclerViewReady = RecyclerViewReadyListener(this)
        val list = getRecyclerView()
        list.post { if (this.view != null) recyclerViewReady(list) }
        val sheetBehavior = behavior ?: return
        ValueAnimator.ofInt(sheetBehavior.peekHeight, resources.getDimensionPixelOffset(R.dimen.menu_customization_peek_height)).apply {
            addUpdateListener(SwitchingAnimatorListener(1, sheetBehavior, this@BaseMenuCustomizationFragment))
            doOnEnd { sheetBehavior.addBottomSheetCallback(scrollCallback) }
            start()
        }
    }

    /** The mini cart's right button runs its action, as the sheet's bottom snack bar does. */
    override fun onRightButtonClicked(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    companion object
}
