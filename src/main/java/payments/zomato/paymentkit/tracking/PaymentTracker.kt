package payments.zomato.paymentkit.tracking

import android.util.Log

/** The payment kit's event log: each event is written to the log with its values. */
object PaymentTracker {
    @JvmStatic
    fun trackEvent(id: Int, name: String, var1: String?, var2: String?, var3: String?, var4: String?) {
        Log.i("PaymentTracker", listOf(id, name, var1, var2, var3, var4).joinToString(","))
    }

    /** Logs event [name] with its [values], unset ones as null. */
    @JvmStatic
    fun trackEvent(name: String, vararg values: String?) {
        Log.i("PaymentTracker", (listOf(name) + values).joinToString(","))
    }
}
