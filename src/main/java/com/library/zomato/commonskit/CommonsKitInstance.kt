package com.library.zomato.commonskit

import com.google.gson.Gson

/**
 * The commons kit's shared parts: its JSON parser, and backend services built by [RetrofitHelper]
 * against the backend's current address.
 */
object CommonsKitInstance {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    /** Parses [json] as [type]; null when it is not valid JSON of that shape. */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = try {
        gson.fromJson(json, type)
    } catch (e: RuntimeException) {
        null
    }

    @JvmStatic
    fun <T> getService(service: Class<T>): T = RetrofitHelper.createService(service)

    @JvmStatic
    fun <T> createService(service: Class<T>): T = RetrofitHelper.createService(service)

    @JvmStatic
    fun getJsonParser(): Gson = gson

    @JvmStatic
    fun getJsonConverter(): Gson = gson

    private val serializer = JsonSerializer(gson)

    @JvmStatic
    fun getSerializer(): JsonSerializer = serializer

    /** The installed app's version code. */
    @JvmStatic
    fun getAppVersionCode(): Int {
        val context = com.application.zomato.app.ZomatoApp.instance
        return context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
    }
}
