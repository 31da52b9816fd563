package android.support.v4.media.session

/**
 * The app's string helpers under a short name.
 */
object c_2 {
    /** [builder] with [value] and [suffix] appended, as text. */
    @JvmStatic
    fun u(builder: StringBuilder, value: String?, suffix: String?): String =
        builder.append(value).append(suffix).toString()

    /** [format] filled with the first [count] of [args]; [message] names the call if it gives no text. */
    @JvmStatic
    fun w(args: Array<Any?>, count: Int, format: String, message: String): String =
        checkNotNull(String.format(format, *args.copyOf(count))) { message }
}
