package android.support.v4.media.session

/**
 * The app's string helpers under a short name.
 */
object c_2 {
    /** [builder] with [value] and [suffix] appended, as text. */
    @JvmStatic
    fun u(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()
}
