package com.library.zomato.ordering.menucart.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.core.os.bundleOf
import com.library.zomato.ordering.data.CustomizationHelperData
import androidx.asynclayoutinflater.view.DispatchRunnable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.y
import com.application.zomato.R
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.data.MenuCombosData
import com.library.zomato.ordering.menucart.gold.views.GoldFabViewHelper
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.library.zomato.ordering.smartmenu.SmartMenuFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A restaurant's menu: its header and the menu button, whose tap lays the menu's overlay over the
 * page (a second tap takes it away). Its view model loads the menu of the restaurant the page was
 * opened for (the activity's extras "res_id" and "flow") and shows the combos sheets it is asked to;
 * a search it starts opens [MenuSearchFragment] over the page, and one it ends hides that page;
 * its checkout opens the cart. The gold element its view model publishes shows the gold button
 * ([goldFabHelper]) when it asks for one. Its dishes are listed by its [MenuTabFragment]; a dish with
 * options opens its customisation sheet, one on several cart lines the sheet that changes their counts
 * ([ChangeCustomizationFragment]), and the checkout bar shows the cart while it holds a dish.
 */
class MenuFragment : Fragment(R.layout.fragment_menu), SmartMenuFragment.Communicator, FloatingViewType1.Listener {
    var viewModel: MenuFragmentViewModelImpl? = null
        private set

    var goldFabHelper: GoldFabViewHelper? = null
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = ViewModelProvider(this, MenuFragmentViewModelImpl.Factory(initModel()))[MenuFragmentViewModelImpl::class.java]
        viewModel = model
        model.attachContext(view.context)
        model.combosLiveData.observe(viewLifecycleOwner) { showCombos(it) }
        model.openSearchEvent.observe(viewLifecycleOwner, Observer<Void?> { openSearch() })
        model.closeSearchEvent.observe(viewLifecycleOwner, Observer<Void?> {
            getSearchFragment()?.let { search -> view.post(x(search, 22)) }
            showFab()
        })
        model.openCartEvent.observe(viewLifecycleOwner, Observer<Void?> { openCart() })
        goldFabHelper = GoldFabViewHelper(view.findViewById(R.id.menu_gold_fab), view.findViewById(R.id.menu_gold_fab_title))
        model.goldElementLiveData.observe(viewLifecycleOwner) { view.post(DispatchRunnable(16, this, it)) }
        val retry = view.findViewById<View>(R.id.menu_retry)
        retry.setOnClickListener(y(model, 0))
        model.retryEventLiveData.observe(viewLifecycleOwner, Observer<Void?> { retry.visibility = View.VISIBLE })
        if (model.menuLiveData.value == null) model.loadMenuData()
        view.findViewById<View>(R.id.menu_fab).setOnClickListener {
            val overlay = view.findViewById<View>(R.id.menu_overlay)
            overlay.visibility = if (overlay.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        val hideRecommendations = MenuFragmentInterstitialRecommendationsAction(this)
        view.findViewById<View>(R.id.menu_recommendations_close).setOnClickListener { hideRecommendations() }
        if (childFragmentManager.findFragmentByTag(TAB_TAG) == null) {
            childFragmentManager.beginTransaction().add(R.id.menu_tab_container, MenuTabFragment(), TAB_TAG).commit()
        }
        val owner = viewLifecycleOwner
        model.itemsLiveData.observe(owner) { redrawLists() }
        model.updateItemEvent.observe(owner) { redrawLists() }
        model.sharedModel.favPayloadLiveData.observe(owner) { redrawLists() }
        model.sharedModel.getMessageLiveData().observe(owner) { Toast.makeText(view.context, it, Toast.LENGTH_SHORT).show() }
        val checkout = view.findViewById<Button>(R.id.menu_checkout)
        model.buttonDataLiveData.observe(owner) { checkout.text = it.text }
        model.itemActions.checkoutButtonLiveData.observe(owner) { checkout.visibility = if (it == null) View.GONE else View.VISIBLE }
        checkout.setOnClickListener { model.itemActions.onCheckoutClicked() }
        model.customizationSheetLiveData.observe(owner) { openCustomisation(it.getContent()) }
        model.customizationFlowLiveData.observe(owner) { openCustomisation(it.getContent()) }
        model.customizationHelperState.observe(owner) { data ->
            val content = data.getContent() ?: return@observe
            val sheet = ChangeCustomizationFragment().apply { arguments = bundleOf("customisation_data" to content); menuActions = model }
            parentFragmentManager.beginTransaction().add(android.R.id.content, sheet, "ChangeCustomizationFragment").commit()
        }
    }

    /** The menu's cart is the one kept for its restaurant, which the cart page may have changed meanwhile. */
    override fun onResume() {
        super.onResume()
        viewModel?.run {
            sharedModel.loadSavedCart()
            onScreenResumed()
        }
    }

    /** The cart is kept as the menu leaves it, for the cart page to take up. */
    override fun onPause() {
        super.onPause()
        viewModel?.sharedModel?.saveCart()
    }

    /** The dish rows, of the menu and of its search, show their counts as they now stand. */
    private fun redrawLists() {
        (childFragmentManager.findFragmentByTag(TAB_TAG) as? MenuTabFragment)?.takeIf { it.view != null }?.recyclerView?.adapter?.notifyDataSetChanged()
        getSearchFragment()?.binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    /** Opens the customisation sheet of [data]'s dish over the page. */
    fun openCustomisation(data: CustomizationHelperData?) {
        data ?: return
        val sheet = MenuCustomizationFragment().apply {
            arguments = bundleOf("customisation_data" to data)
            menuActions = viewModel
        }
        parentFragmentManager.beginTransaction().add(android.R.id.content, sheet, "MenuCustomizationFragment").commit()
    }

    /** What the menu asks of the page around it. */
    val communicator = MenuCommunicator(this)

    /** Shows or hides the menu's interstitial recommendations, fading them in when [animate] is true. */
    class MenuCommunicator(private val fragment: MenuFragment) {
        companion object {
            /** Opens [deeplink] from [activity] (with [extras]), closing [activity] when [finishCurrent]. */
            @JvmStatic
            fun handleDeeplink(activity: Activity, deeplink: String?, extras: Bundle?, finishCurrent: Boolean) {
                if (deeplink.isNullOrEmpty()) return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).setPackage(activity.packageName)
                extras?.let { intent.putExtras(it) }
                activity.startActivity(intent)
                if (finishCurrent) activity.finish()
            }
        }

        fun setRecommendationsVisible(visible: Boolean, animate: Boolean) {
            val recommendations = fragment.view?.findViewById<View>(R.id.menu_recommendations) ?: return
            recommendations.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible && animate) {
                recommendations.alpha = 0f
                recommendations.animate().alpha(1f).start()
            }
        }
    }

    /** The first of this fragment, its view model, its parent and its activity that is a [type]. */
    fun <T> get(type: Class<T>): T? = listOf(this, viewModel, parentFragment, activity).firstOrNull { type.isInstance(it) }?.let(type::cast)

    private fun initModel(): ResMenuInitModel {
        val extras = activity?.intent
        val flow = extras?.getSerializableExtra("flow") as? ResMenuInitModel.Flow ?: ResMenuInitModel.Flow.MENU
        return ResMenuInitModel(extras?.getIntExtra("res_id", 0) ?: 0, flow)
    }

    /** Opens the combos sheet over the menu; its close button tells the view model what changed. */
    fun showCombos(data: MenuCombosData) {
        val sheet = MenuCombosFragment()
        sheet.menuActions = viewModel
        sheet.setData(data)
        childFragmentManager.beginTransaction().replace(R.id.menu_combos_container, sheet, "MenuCombosFragment").commit()
    }

    /** The checkout opens the restaurant's cart: the one under the menu on the cart page, else the cart page. */
    fun openCart() {
        val host = activity ?: return
        if (host is MenuCartActivity) {
            host.handleMenuButtonClick()
        } else {
            startActivity(Intent(host, MenuCartActivity::class.java).putExtra("res_id", viewModel?.getMenuInfo()?.resId ?: 0))
        }
    }

    fun getSearchFragment(): MenuSearchFragment? = childFragmentManager.findFragmentByTag("MenuSearchFragment") as? MenuSearchFragment

    /** Shows the search over the menu (the one hidden before, else a new one) in place of the menu button. */
    fun openSearch() {
        setFabVisibility(false, false)
        val search = getSearchFragment()
        if (search == null) {
            childFragmentManager.beginTransaction().add(R.id.menu_search_container, MenuSearchFragment(), "MenuSearchFragment").commitNow()
        } else {
            MenuSearchFragment.updateSearchVisibility(search, true, 0)
            search.viewModel?.setSearchVisible(true)
        }
    }

    fun onUiInteraction(interaction: UiInteractionsForMenuFab) {
        when (interaction) {
            UiInteractionsForMenuFab.CLOSE_MENU_SEARCH_FRAGMENT -> {
                showFab()
                viewModel?.clearSearch()
            }
        }
    }

    /** The smart menu over the page collapses the page's menu button when that is one. */
    override fun getMenuButton(): MenuButton? = getMenuFab() as? MenuButton

    /** A floating view's tap runs its action through the menu's view model. */
    override fun handleClickAction(action: ActionItemData?) {
        action?.let { viewModel?.handleActionItem(it) }
    }

    fun getMenuFab(): View? = view?.findViewById(R.id.menu_fab)

    fun getOverlayView(): View? = view?.findViewById(R.id.menu_overlay)

    fun isOverlayShowing(): Boolean = getOverlayView()?.visibility == View.VISIBLE

    fun isMenuFabEnabled(): Boolean = getMenuFab()?.isEnabled == true

    fun setFabVisibility(visible: Boolean, animate: Boolean) {
        val fab = getMenuFab() ?: return
        fab.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible && animate) {
            fab.alpha = 0f
            fab.animate().alpha(1f).start()
        }
    }

    fun showFab() = setFabVisibility(true, true)

    fun setMenuHeaderVisibility(visible: Boolean) {
        view?.findViewById<View>(R.id.menu_header)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        const val TAB_TAG = "MenuTabFragment"
    }

    /** The toolbar names the page while the menu's own header is hidden. */
    fun shouldShowToolbarTitle(): Boolean = view?.findViewById<View>(R.id.menu_header)?.visibility != View.VISIBLE
}
