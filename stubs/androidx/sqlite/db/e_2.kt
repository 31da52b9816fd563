package androidx.sqlite.db

import android.content.Context

/**
 * Stand-in for a short-named open-helper wrapper (the served sqlite has no such name): [helper] is
 * the served open helper, [b_2] its configuration and [c_2] the factory that opens one.
 */
class e_2(val helper: SupportSQLiteOpenHelper) {
    /** The configuration: [b] the name, [c] the callback, [d] no-backup directory, [e] data loss allowed on recovery. */
    class b_2(
        @JvmField val a: Context,
        @JvmField val b: String?,
        @JvmField val c: SupportSQLiteOpenHelper.Callback?,
        @JvmField val d: Boolean,
        @JvmField val e: Boolean
    ) {
        class b_3(private val context: Context) {
            @JvmField var b: String? = null
            @JvmField var c: SupportSQLiteOpenHelper.Callback? = null
            @JvmField var d: Boolean = false
            @JvmField var e: Boolean = false

            fun a(): b_2 = b_2(context, b, c, d, e)

            companion object {
                @JvmStatic
                fun a(context: Context): b_3 = b_3(context)
            }
        }
    }

    fun interface c_2 {
        fun a(configuration: b_2): e_2
    }
}
