package com.library.zomato.commonskit

import com.google.gson.Gson

/**
 * The app's JSON parser for backend answers.
 */
object GsonProvider {
    @JvmStatic
    fun getGson(): Gson = CommonsKitInstance.getGson()
}
