package com.zomato.crystal.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.media3.exoplayer.audio.d_2
import com.google.android.exoplayer2.source.dash.c_2
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.repository.CrystalRepository
import com.zomato.crystal.repository.CrystalRepositoryImpl
import com.zomato.crystal.util.PollDataTrackingDTO
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File

/**
 * The order tracking page of order [tabId]: polls the backend while [shouldPoll], caches each
 * response and downloads the rider's 3D assets into [riderAssetRoot] when a response names them.
 * Its loader shows until the first response.
 */
class CrystalFragmentV2VMImpl(val tabId: String, private val riderAssetRoot: File?) : ViewModel() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineErrorHandler(CoroutineExceptionHandler))
    val repository = CrystalRepositoryImpl(RetrofitHelper.createService(CrystalRepository::class.java, "Zomato"), scope)
    val crystalResponseLD: LiveData<CrystalResponseV2> get() = repository.crystalResponseLD

    val loaderVisible = MutableLiveData(true)
    var shouldPoll = true
    var pollingIntervalMultiplier = 1L

    private val handler = Handler(Looper.getMainLooper())
    private var pollingTask: Runnable? = null
    private var pollingSource: String? = null
    val pollState = PollState()
    val pollDataTrackingList = ArrayList<PollDataTrackingDTO>()
    private val responseObserver = Observer<CrystalResponseV2> { onCrystalResponse(it) }

    init {
        repository.crystalResponseLD.observeForever(responseObserver)
    }

    /** Polls now; each run schedules the next from the latest response, the first from its own. */
    fun startPolling(source: String) {
        pollingSource = source
        schedulePolling(0, source)
    }

    fun schedulePolling(delay: Long, source: String) {
        pollingTask?.let { handler.removeCallbacks(it) }
        val polling = PollingRunnable(this, source)
        pollingTask = Runnable {
            pollingTask = null
            polling()
        }.also { handler.postDelayed(it, delay) }
    }

    fun stopPolling() {
        pollingSource = null
        pollingTask?.let { handler.removeCallbacks(it) }
        pollingTask = null
    }

    /** Holds the posted polls while the page is paused. */
    class PollState {
        private var paused = false

        fun pause() {
            paused = true
        }

        fun resume() {
            paused = false
        }

        fun isPaused() = paused
    }

    fun pausePolling() = pollState.pause()

    /** Resumes polling and posts one poll, which still skips if the page pauses again first. */
    fun resumePolling() {
        pollState.resume()
        handler.post(d_2(this, System.currentTimeMillis(), 1))
    }

    /** Fetches the page once: from its first stage when [fromStart], else past the status shown. */
    fun fetchPollData(fromStart: Boolean, source: String?) {
        val status = if (fromStart) "" else crystalResponseLD.value?.orderDetails?.status?.name ?: ""
        repository.fetchCrystalData(tabId, status, source ?: pollingSource ?: "")
    }

    fun getRiderAssetDirectory(): File? = riderAssetRoot

    fun trackRiderAssetEvent(eventName: String) {
        Jumbo.writeEvent(eventName)
    }

    private fun onCrystalResponse(response: CrystalResponseV2) {
        updateCacheData(response, tabId)
        handler.post(c_2(this, 27))
        val source = pollingSource
        val retryTimeDiff = response.stateConfigData?.mqttConfig?.retryTimeDiff
        if (source != null && pollingTask == null && retryTimeDiff != null) {
            schedulePolling(retryTimeDiff * 1000 * pollingIntervalMultiplier, source)
        }
        val riderAsset = response.riderAssetData ?: return
        if (!File(riderAssetRoot, riderAsset.id).exists()) {
            scope.launch(Dispatchers.IO) { download3DRiderAssets(riderAsset) }
        }
    }

    override fun onCleared() {
        stopPolling()
        repository.crystalResponseLD.removeObserver(responseObserver)
        scope.cancel()
    }
}
