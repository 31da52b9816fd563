package androidx.camera.camera2.interop

import android.view.View
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.scheduling.jobscheduling.k_2
import com.application.zomato.qrScanner.domain.QrScannerRepository
import com.zomato.ui.atomiclib.data.interfaces.RefreshClickListener

/**
 * Shared listener of the camera interop package; [kind] picks what [target] is. Kind 2: the
 * picture's image arrived at the reader, which completes the picture future [target]. Kind 14:
 * the QR scanner's retry button looks the last code up again. Kind 23: the data-transport work
 * initializer's section run under its guard, scheduling each stored context.
 */
class c_2(@JvmField val target: Any?, @JvmField val kind: Int) : ImageReaderProxy.a_2, RefreshClickListener, k_2.Section {
    override fun execute(): Any? {
        (target as k_2).scheduleAll()
        return null
    }

    override fun onClick(v: View?) {
        (target as QrScannerRepository).retry()
    }

    override fun a(reader: ImageReaderProxy) {
        @Suppress("UNCHECKED_CAST")
        (target as CallbackToFutureAdapter.Completer<Void>).set(null)
    }
}
