package com.zomato.dining.zomatoPayV3.statusPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusHeaderData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusResponse
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Runs the click actions of the dining pay status page in its screen.
 */
class ZPayDiningStatusPresenter(private val fragment: Fragment) {
    /** Records a tap on the page's bottom button. */
    fun onContainerButton(button: ButtonData?) {
        if (button != null) Jumbo.trackEvent("ZPayDiningStatusButtonTapped", "zpay_dining_status", "", button.text.orEmpty(), "")
    }

    /** Runs [action]; [source] names what was tapped, when the caller knows. */
    fun handleClickAction(action: ActionItemData?, source: String?) {
        fragment.activity?.let { DiningClickActions.handleClickAction(action, it) }
    }

    private val statusViewModel get() = (fragment as? ZPayDiningStatusFragment)?.viewModel

    /** The page's header, once the page has loaded. */
    fun observeHeader(): LiveData<ZPayDiningStatusHeaderData?>? = statusViewModel?.headerLD

    fun currentPageData(): ZPayDiningStatusResponse? = statusViewModel?.pageData?.value
}
