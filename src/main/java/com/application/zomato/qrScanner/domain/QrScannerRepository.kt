package com.application.zomato.qrScanner.domain

import androidx.camera.camera2.internal.j_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.PageRequests
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Looks a scanned QR code up on the backend; [overlay] is the overlay over the scanner for the
 * lookup's state (a retry on its error view looks the last code up again).
 */
class QrScannerRepository {
    /** The backend's answer to a lookup: status "success" with the code's [message] and [button], else a code it doesn't know. */
    class Result(val status: String? = null, val message: String? = null, val button: ButtonData? = null)

    val overlayData = NitroOverlayData()
    val result = MutableLiveData<Resource<Any>>()
    val overlay: LiveData<NitroOverlayData> = MediatorLiveData<NitroOverlayData>().apply {
        val toOverlay = j_2(this@QrScannerRepository, 12)
        addSource(result) { value = toOverlay.apply(it) as NitroOverlayData }
    }
    var lastCode: String? = null
        private set

    fun lookUp(code: String) {
        lastCode = code
        PageRequests.load("qr/resolve?code=" + java.net.URLEncoder.encode(code, "UTF-8"), result)
    }

    fun retry() {
        lastCode?.let { lookUp(it) }
    }
}
