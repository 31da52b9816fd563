/*
 * Observer whose behaviour depends on actionType. With 0, the value is a BusEvent, and the page
 * reloads with page_visit REFRESH only for the scratched-card refresh event. Any other type
 * replaces the adapter's items with the value, read as a list.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.commons.events.BusEvent
import com.zomato.lifecycle.ValueObserver
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class StatusObserver (val fragment: ZPayDiningStatusFragment, val actionType: Int): ValueObserver {
    override fun onChanged(value: Any?) {
        when (actionType) {
            0 -> {
                with(value as BusEvent) {
                    val isReferralRefreshEvent =
                        (payload as? RefreshPageData)?.page.equals("refresh_event_card_scratched", false)
                    if (isReferralRefreshEvent) {
                        fragment.viewModel?.loadPage(mapOf(Pair("page_visit", "REFRESH")))
                    }
                }
            } else -> {
                fragment.adapter.updateItems(value as List<UniversalRvData>, true)
            }
        }
    }
}
