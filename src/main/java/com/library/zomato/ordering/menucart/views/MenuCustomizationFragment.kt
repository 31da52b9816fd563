package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationViewModel

/** The customisation sheet of a menu item, with tabs of its customisation groups. */
class MenuCustomizationFragment : BaseMenuCustomizationFragment() {
    fun getViewModel(): MenuCustomisationViewModel? = getCustomizationViewModel()

    /** A tapped tab is selected once the tap's redraw is over. */
    fun onTabClicked(tab: MenuCustomisationTabRvData) {
        view?.post(DeferredTaskRunnable(5, this, tab))
    }
}
