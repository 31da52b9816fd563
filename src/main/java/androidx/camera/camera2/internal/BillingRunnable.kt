/*
 * Runs one of several unrelated jobs chosen by kind. Kind 1 gathers a purchase list and hands it
 * on, kind 2 runs a single guarded call, kind 3 notifies a static ordering listener if one is set,
 * kind 0 does nothing, and any other kind runs the tooltip helper. The guarded steps report a
 * Throwable to the crash-shield helper instead of letting it escape.
 */
package androidx.camera.camera2.internal

import android.content.Context
import com.library.zomato.ordering.utils.OrderingActionListener
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import java.util.ArrayList

class BillingRunnable(val kind: Int) : Runnable {
    private fun noOp() {}


    override fun run() {
        when (kind) {
            1 -> {
                val context: Context? = com.facebook.f_2.a()
                val eventManager: com.facebook.appevents.iap.f_2 = com.facebook.appevents.iap.f_2.a
                var list: ArrayList<String>? =
                    com.facebook.appevents.iap.f_2.g(com.facebook.appevents.iap.d_2.h, context)
                // The !! throws if the first lookup returns null; only an empty list triggers the
                // reflective fallback below.
                if (list!!.isEmpty()) {
                    val billingService: Any? = com.facebook.appevents.iap.d_2.h
                    // When this check returns true for the class, the fallback is skipped and list
                    // becomes null.
                    if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.f_2::class.java)) {
                        try {
                            list = ArrayList()
                            if (billingService != null) {
                                val manager: com.facebook.appevents.iap.f_2 = com.facebook.appevents.iap.f_2.a
                                val serviceClass: Class<*>? =
                                    manager.c(context, "com.android.vending.billing.IInAppBillingService")
                                // The list is replaced only if both lookups return non-null;
                                // otherwise it stays the fresh empty list created above.
                                if (serviceClass != null && manager.d(serviceClass, "getPurchaseHistory") != null) {
                                    list = manager.b(manager.e(billingService, context))
                                }
                            }
                        } catch (e: Throwable) {
                            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.iap.f_2::class.java, e)
                            // A failure is reported and leaves list null rather than partly
                            // filled.
                            list = null
                        }
                    } else {
                        list = null
                    }
                }
                // Reached on every path, so the receiver gets a non-empty list, an empty list or
                // null, always with false as the last argument.
                com.facebook.appevents.iap.d_2.a(com.facebook.appevents.iap.d_2.a, context, list, false)
            }

            0 -> {
            }

            2 -> {
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.iap.e_2::class.java)) {
                    try {
                        com.facebook.appevents.iap.e_2.a.a()
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.iap.e_2::class.java, e)
                    }
                }
            }

            3 -> {
                // The listener is read from a static field when the job runs, so if the field is
                // null at that moment no callback happens.
                val listener: OrderingActionListener? = androidx.appcompat.widget.r.a
                if (listener != null) {
                    listener.onAction()
                }
            }

            else -> {
                NitroTooltipHelper.execute()
            }
        }
    }
}
