package com.facebook.internal

import com.facebook.f_2

/** Stand-in for the Facebook SDK's short-named utilities: [I] runs a task on the SDK's executor; [z] says a text is null or empty. */
object v {
    @JvmStatic
    fun z(text: String?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun I(task: Runnable) {
        f_2.c().execute(task)
    }
}
