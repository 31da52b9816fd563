package com.zomato.commons.common

/** What a dialog is to show, passed on once to its screen. */
class DialogDataResult<T>(private val content: T?) {
    fun getContent(): T? = content
}
