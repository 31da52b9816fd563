package com.zomato.crystal.repository

import androidx.lifecycle.MutableLiveData
import com.zomato.crystal.data.CrystalResponseV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Fetches the tracking page through [service] in [scope] and keeps the latest in [crystalResponseLD]. */
class CrystalRepositoryImpl(private val service: CrystalRepository, private val scope: CoroutineScope) {
    val crystalResponseLD = MutableLiveData<CrystalResponseV2>()

    /** While true, the page's scheduled polls skip their fetch. */
    var pollingPaused = false

    fun isPollingPaused() = pollingPaused

    fun fetchCrystalData(tabId: String, status: String, source: String) {
        scope.launch {
            crystalResponseLD.value = service.fetchCrystalData(tabId, status, source)
        }
    }
}
