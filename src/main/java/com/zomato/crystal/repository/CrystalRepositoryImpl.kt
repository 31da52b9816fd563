package com.zomato.crystal.repository

import androidx.lifecycle.MutableLiveData
import com.zomato.crystal.data.CrystalResponseV2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches the tracking page through [service] in [scope] and keeps the latest in [crystalResponseLD].
 * A failed fetch is told to [onFailure], then left to the scope's exception handler.
 */
class CrystalRepositoryImpl(
    private val service: CrystalRepository,
    private val scope: CoroutineScope,
    private val onFailure: (() -> Unit)? = null
) {
    val crystalResponseLD = MutableLiveData<CrystalResponseV2>()

    /** While true, the page's scheduled polls skip their fetch. */
    var pollingPaused = false

    fun isPollingPaused() = pollingPaused

    fun fetchCrystalData(tabId: String, status: String, source: String) {
        scope.launch {
            try {
                crystalResponseLD.value = service.fetchCrystalData(tabId, status, source)
            } catch (e: Exception) {
                if (e !is CancellationException) onFailure?.invoke()
                throw e
            }
        }
    }
}
