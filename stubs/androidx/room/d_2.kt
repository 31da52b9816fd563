package androidx.room

import android.database.sqlite.SQLiteDatabase

/**
 * Stand-in for Room's short-named auto closer (the served one is internal to Room): under [d], the
 * database [i] is closed once [e] ms passed since the last release at [h] with no holder left
 * ([g]); [c] is told first.
 */
class d_2(@JvmField val e: Long) {
    @JvmField
    val d = Any()

    @JvmField
    var h = 0L

    @JvmField
    var g = 0

    @JvmField
    var c: Runnable? = null

    @JvmField
    var i: SQLiteDatabase? = null
}
