/*
 * Runs one polling tick for CrystalFragmentV2VMImpl. When the network is up and shouldPoll holds,
 * it fetches crystal data for the tab with the current order status, then schedules itself again.
 */
package com.zomato.crystal.viewmodel

import com.zomato.commons.network.utils.NetworkUtils

class PollingRunnable(private val thisRun: CrystalFragmentV2VMImpl, private val source: String) : () -> Unit {
    override fun invoke() {
        if (NetworkUtils.isNetworkAvailable() && thisRun.shouldPoll) {
            val status = thisRun.crystalResponseLD.value?.orderDetails?.status?.name ?: ""
            thisRun.repository.fetchCrystalData(thisRun.tabId, status, source)
        }

        //Run poll again to re-initiate.
        val timeDiff = thisRun.crystalResponseLD.value?.stateConfigData?.mqttConfig?.retryTimeDiff
        if (timeDiff != null && thisRun.crystalResponseLD.value?.stateConfigData?.mqttConfig?.retryTimeDiff != null) {
            // With retryTimeDiff 10 and multiplier 2 the next tick is 20000; with no retryTimeDiff
            // nothing is scheduled and polling stops.
            thisRun.schedulePolling(timeDiff * 1000 * thisRun.pollingIntervalMultiplier, source)
        }
    }

}
