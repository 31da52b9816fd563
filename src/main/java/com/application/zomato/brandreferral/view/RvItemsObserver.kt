package com.application.zomato.brandreferral.view

import androidx.lifecycle.Observer
import com.application.zomato.zomatoMoney.ZomatoMoneyLandingPageFragment
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Hands a page's rows to the list that shows them; [kind] picks the page (16: the money page). */
class RvItemsObserver(val target: Any, val kind: Int) : Observer<List<UniversalRvData>?> {
    override fun onChanged(value: List<UniversalRvData>?) {
        when (kind) {
            16 -> (target as ZomatoMoneyLandingPageFragment).adapter?.updateItems(value.orEmpty())
        }
    }
}
