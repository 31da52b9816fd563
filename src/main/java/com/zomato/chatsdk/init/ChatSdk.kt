package com.zomato.chatsdk.init

import android.content.Context

/** The chat kit's entry: the application context it is started with, for its resources. */
object ChatSdk {
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getContext(): Context = checkNotNull(context) { "ChatSdk is not started" }
}
