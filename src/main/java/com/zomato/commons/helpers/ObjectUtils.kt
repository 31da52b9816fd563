package com.zomato.commons.helpers

object ObjectUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** [text], or "" for null. */
    @JvmStatic
    fun getNonNullString(text: String?): String = text ?: ""
}
