package com.zomato.commons.network.certificatePinning

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.library.zomato.jumbo2.tables.PinningMechanism
import okhttp3.OkHttpClient
import java.util.concurrent.CountDownLatch

/** Checks a host against the certificate pins of a client and reports the result. */
object PinningHelper {
    /**
     * Reports whether [client] pins [host]'s certificates, then counts [latch] down so the request
     * waiting on the check goes on.
     */
    @JvmStatic
    fun checkPins(client: OkHttpClient, latch: CountDownLatch, host: String, engine: NetworkEngineVariant, mechanism: PinningMechanism) {
        try {
            val pinned = client.certificatePinner.pins.any { it.matchesHostname(host) }
            Jumbo.trackEvent("CertificatePinCheck", host, pinned.toString(), engine.name, mechanism.name)
        } finally {
            latch.countDown()
        }
    }
}
