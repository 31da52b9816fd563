package com.facebook.appevents.iap

import android.content.Context
import com.facebook.internal.instrument.crashshield.a_2
import java.lang.reflect.Method

/**
 * Stand-in for the Facebook SDK's short-named in-app purchase reader (the served SDK has other
 * names). It reads purchases off the store's billing service, which this host has not: [g] finds
 * none without a service, so every user reads as unpaid.
 */
class f_2 {
    /** The class named [className], through [context]'s class loader, or null if there is none. */
    fun c(context: Context?, className: String): Class<*>? = try {
        Class.forName(className, false, context?.classLoader ?: javaClass.classLoader)
    } catch (e: ClassNotFoundException) {
        null
    }

    /** [type]'s public method named [name], or null. */
    fun d(type: Class<*>, name: String): Method? = type.methods.firstOrNull { it.name == name }

    /** The purchase history [service] answers, or null when it has no such call. */
    fun e(service: Any, context: Context?): Any? {
        val method = d(service.javaClass, "getPurchaseHistory") ?: return null
        return if (method.parameterCount == 0) method.invoke(service) else null
    }

    /** The purchases of [history], one string each. */
    fun b(history: Any?): ArrayList<String> =
        (history as? Iterable<*>)?.mapNotNullTo(ArrayList()) { it?.toString() } ?: ArrayList()

    companion object {
        @JvmField
        val a = f_2()

        /**
         * The purchases [service] lists for in-app items: none without a service, or once a read
         * has thrown (the crash shield then shuts this reader off).
         */
        @JvmStatic
        fun g(service: Any?, context: Context?): ArrayList<String> {
            if (service == null || a_2.b(f_2::class.java)) return ArrayList()
            return try {
                a.b(a.e(service, context))
            } catch (e: Throwable) {
                a_2.a(f_2::class.java, e)
                ArrayList()
            }
        }
    }
}
