/*
 * Tells whether a text is null or has no characters.
 */
package com.zomato.commons.helpers

object Strings {
    @JvmStatic
    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
