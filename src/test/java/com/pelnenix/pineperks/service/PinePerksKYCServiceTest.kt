/*
 * Calls the KYC service against a local BackendServer and collects each answer the observer
 * receives in a blocking queue, because answers arrive on another thread. next waits up to ten
 * seconds for an answer. Min-KYC is checked with a valid number, a short number, an empty user
 * name and an empty number. Selfie validation is checked with a photo, an empty photo and a
 * stopped server.
 */
package com.pelnenix.pineperks.service

import backend.BackendServer
import com.pelnenix.pineperks.model.PLKYCResponse
import com.pelnenix.pineperks.screens.activities.callback.KYCManagerObserver
import com.pelnenix.pineperks.utils.ResponseCodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class PinePerksKYCServiceTest {
    /**
     * A plain JUnit class with no Robolectric runner; a server starts with each instance and is
     * stopped after each test.
     */
    private val backend = BackendServer.start()
    private val received = LinkedBlockingQueue<PLKYCResponse>()
    private val observer = KYCManagerObserver { received.add(it) }

    @After
    fun stop() = backend.stop()

    /**
     * The !! turns a ten-second timeout into a NullPointerException that fails the test.
     */
    private fun next(): PLKYCResponse = received.poll(10, TimeUnit.SECONDS)!!

    @Test
    fun minKycGetsATokenThenTheFormLink() {
        PinePerksKYCService(backend.url, "agent", 10).initiateMinKyc("R1", "9876543210", "PP1", observer)
        val answer = next()
        assertEquals("MIN_KYC", answer.event)
        assertEquals(0, answer.responseCode)
        // The form link is the server URL plus "kyc/form/" plus the reference id "R1".
        assertEquals("${backend.url}kyc/form/R1", answer.minKycLink)

        PinePerksKYCService(backend.url, "agent", 10).initiateMinKyc("R2", "98765", "PP1", observer)
        // A five-digit number gets response code 2 and no link.
        assertEquals(2 to null, next().let { it.responseCode to it.minKycLink })

        // no user name: the token is refused, and no request follows
        PinePerksKYCService(backend.url, "", 10).initiateMinKyc("R3", "9876543210", "PP1", observer)
        assertEquals("MIN_KYC_TOKEN" to ResponseCodes.EMPTY_BODY.value, next().let { it.event to it.responseCode })
        // A one-second poll that returns null shows that no second answer followed the refused
        // token.
        assertNull(received.poll(1, TimeUnit.SECONDS))

        // An empty number throws NumberFormatException on the calling thread, so it surfaces here
        // and not through the observer.
        assertThrows(NumberFormatException::class.java) {
            PinePerksKYCService(backend.url, "agent", 10).initiateMinKyc("R4", "", "PP1", observer)
        }
    }

    @Test
    fun selfieValidationReportsTheServersAnswerOrTheTransportFailure() {
        // Any base64 text serves as the photo; three bytes keep it short.
        val photo = Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3))
        PinePerksKYCService(backend.url, "agent", 10).selfieValidation(photo, "CK1", observer)
        val answer = next()
        assertEquals(listOf<Any?>("SELFIE_VALIDATION", 0, "CK1", "${backend.url}kyc/done/CK1"),
            listOf(answer.event, answer.responseCode, answer.ckycUniqueId, answer.kycLink))

        PinePerksKYCService(backend.url, "agent", 10).selfieValidation("", "CK1", observer)
        // An empty photo is expected to get response code 3.
        assertEquals(3, next().responseCode)

        // The URL is kept so that the call below aims at a server that is no longer running.
        val closed = backend.url
        backend.stop()
        PinePerksKYCService(closed, "agent", 10).selfieValidation(photo, "CK1", observer)
        assertEquals(ResponseCodes.IO_EXCEPTION.value, next().responseCode)
    }
}
