/*
 * Runs one of nine unrelated jobs chosen by the integer kind, and each job casts target and
 * payload to the types it expects. Kind 0 stores a measured bottom menu height into an IntRef, and
 * kind 1 queues a push notification viewed event. Kinds 2 through 6 work on measurement objects:
 * they clear a conditional property described by a bundle, fetch a value into an AtomicReference
 * and wake its waiter, store consent settings, send the current screen to a service, and handle a
 * service connection. Kind 7 hands a frame to a transport's outbound state, and any other kind
 * passes a Status to each transaction in a list. Callers must pair kind with matching target and
 * payload types, because a mismatch fails at the first cast.
 */
package com.application.zomato.newRestaurant.view

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import com.clevertap.android.sdk.M
import com.clevertap.android.sdk.events.EventGroup
import com.clevertap.android.sdk.events.c_2
import com.google.android.gms.common.internal.g_2
import com.google.android.gms.measurement.internal.D
import com.google.android.gms.measurement.internal.D1
import com.google.android.gms.measurement.internal.N1
import com.google.android.gms.measurement.internal.T0
import com.google.android.gms.measurement.internal.W
import com.google.android.gms.measurement.internal.m
import com.google.android.gms.measurement.internal.t
import com.google.android.gms.measurement.internal.v0
import com.google.android.gms.measurement.internal.y1
import com.google.android.gms.measurement.internal.zzac
import com.google.android.gms.measurement.internal.zzbf
import com.google.android.gms.measurement.internal.zziq
import com.google.android.gms.measurement.internal.zzno
import io.grpc.Status
import io.grpc.internal.P
import io.grpc.internal.m0
import io.grpc.internal.u0
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class SwitchRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {

    /**
     * Shortcut for kind 0: the activity becomes the target, and the IntRef receives the computed
     * height.
     */
    constructor(payload: Ref.IntRef, activity: LegendsResMenuCartActivity) : this(0, activity, payload)

    /**
     * Used by kind 6. It runs under the target's lock and always clears a. Only when c.S() returns
     * false does it log the connection, store the payload as c.e and then call W and V in that
     * order.
     */
    private fun onConnectedToService() {
        (target as N1).run {
            synchronized(this) {
                a = false
                if (!c.S()) {
                    c.zzj().o.b("Connected to service")
                    c.run {
                        E()
                        e = (payload as D)
                        W()
                        V()
                    }
                }
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as LegendsResMenuCartActivity).run {
                    // The height excludes the container's bottom padding and adds
                    // bottomMenuExtraHeight. For a 200 px container with 16 px bottom padding and
                    // 40 px extra, this gives 224. A null container gives just the extra height.
                    val resbottomMenuHeight = (headerBottomContainer?.height ?: 0) -
                            (headerBottomContainer?.paddingBottom ?: 0) + bottomMenuExtraHeight
                    (payload as Ref.IntRef).element = resbottomMenuHeight
                }
            }
            1 -> {
                (target as c_2).run {
                    val logger = d.b()
                    val accountId = d.a
                    logger.javaClass
                    // Logs the queueing, then hands the payload context to h with the push
                    // notification viewed event group.
                    M.k("Pushing Notification Viewed event onto queue flush async")
                    h(payload as Context, EventGroup.PUSH_NOTIFICATION_VIEWED)
                }
            }
            2 -> {
                (target as T0).run {
                    E()

                    I()

                    // The bundle's name field becomes the name of the property to clear, and both
                    // bundle and name go through g_2 before any clearing work.
                    val bundle = payload as Bundle
                    g_2.j(bundle)

                    val string: String? = bundle.getString("name")
                    g_2.f(string)

                    val measurement = b as v0
                    // When measurement is disabled, nothing is cleared and only a log line is
                    // written.
                    if (!measurement.e()) {
                        zzj().o.b("Conditional property not cleared since app measurement is disabled")
                    } else {
                        val property = zzno(0L, string, "", null)
                        // If building the expired event throws IllegalArgumentException, the whole
                        // job returns early, so no conditional property is sent.
                        val expiredEvent: zzbf? = try {
                            val eventBuilder = D()
                            bundle.getString("app_id")
                            eventBuilder.R(
                                bundle.getString("expired_event_name"),
                                bundle.getBundle("expired_event_params"),
                                "",
                                bundle.getLong("creation_timestamp"),
                                true
                            )
                        } catch (e: IllegalArgumentException) {
                            return
                        }
                        // Fields come from the bundle keys app_id, creation_timestamp, active,
                        // trigger_event_name, trigger_timeout and time_to_live. Missing long or
                        // boolean keys read as 0 or false, per Bundle defaults.
                        val conditionalProperty = zzac(
                            bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"),
                            bundle.getBoolean("active"),
                            bundle.getString("trigger_event_name"),
                            null,
                            bundle.getLong("trigger_timeout"),
                            null,
                            bundle.getLong("time_to_live"),
                            expiredEvent
                        )
                        measurement.o().L(conditionalProperty)
                    }
                }
            }
            3 -> {
                val reference = payload as AtomicReference<Any?>
                // Runs under the reference's monitor, so a thread waiting on the same object can
                // be woken by notify.
                synchronized(reference) {
                    // The finally block calls notify even when the lookup throws, so a waiting
                    // thread is still woken after a failure.
                    try {
                        val measurement = (target as T0).b as v0
                        reference.set(measurement.g.K(measurement.l().L(), t.O))
                    } finally {
                        (reference as java.lang.Object).notify()
                    }
                }
            }
            4 -> (target as T0).run {
                val storage: W = C()
                storage.E()
                storage.E()
                // Stored settings are parsed from the dma_consent_settings preference, which reads
                // as null when it is absent.
                val __consentSettings = com.google.android.gms.measurement.internal.m.b(
                    storage.N().getString("dma_consent_settings", null)
                )

                val proposedSettings = payload as m
                // Only when zziq.h accepts the proposed source against the stored one are the new
                // settings saved and o().P(false) called. Otherwise the proposal is logged as a
                // lower precedence source and dropped.
                if (zziq.h(proposedSettings.a, __consentSettings.a)) {
                    storage.N().edit().run {
                        putString("dma_consent_settings", proposedSettings.b)
                        apply()
                    }

                    (b as v0).o().P(false)
                } else {
                    zzj().m.a(proposedSettings.a,
                        "Lower precedence consent source ignored, proposed source")
                }
            }
            5 -> {
                (target as D1).apply {
                    val service = e
                    // With no service connected, the screen is not sent and only a failure is
                    // logged.
                    if (service == null) {
                        zzj().g.b("Failed to send current screen to service")
                        return
                    }
                    // A null screen still sends an update, with 0L and nulls in place of the
                    // screen fields. W runs only after a successful send, and a RemoteException is
                    // logged instead.
                    try {
                        val screen = payload as y1?
                        if (screen == null) {
                            service.y0(0L, null, null, (b as v0).a.packageName)
                        } else {
                            service.y0(screen.c, screen.a, screen.b, (b as v0).a.packageName)
                        }
                        W()
                    } catch (re: RemoteException) {
                        zzj().g.a(re, "Failed to send current screen to the service")
                    }
                }
            }
            6 -> { onConnectedToService() }
            7 -> {
                val transport = target as io.grpc.internal.f_2
                // Any Throwable from the outbound flow state is reported through transport.b, and
                // then the flow state is closed.
                try {
                    val outboundFlowState = transport.c
                    outboundFlowState.h(
                        payload as u0 as io.grpc.okhttp.i_2
                    )
                } catch (t: Throwable) {
                    transport.b.f(t)
                    transport.c.close()
                }
            }
            else -> { (target as P).run {
                // Iterating a copy of s keeps the loop independent of any changes g makes to s
                // while each transaction receives the status.
                val transactionsCopy = ArrayList(s)

                for (transaction in transactionsCopy) {
                    (transaction as m0).g(payload as Status)
                }
            } }
        }
    }
}
