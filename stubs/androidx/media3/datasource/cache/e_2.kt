package androidx.media3.datasource.cache

/**
 * Stand-in for media3's short-named cache span (media3 is not served by the registries here): a
 * cached range of [key] from [position], last touched at [f]; spans order by key, then position.
 */
class e_2(val key: String, val position: Long, @JvmField val f: Long) : Comparable<e_2> {
    override fun compareTo(other: e_2): Int = compareValuesBy(this, other, { it.key }, { it.position })
}
