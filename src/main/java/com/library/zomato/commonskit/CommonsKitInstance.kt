package com.library.zomato.commonskit

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * The commons kit's shared parts: its JSON parser, and backend services built by [RetrofitHelper]
 * against the backend's current address.
 */
object CommonsKitInstance {
    /** An action's data is read as the type its actionType names ("api": [ApiCallActionData], "dish_search": [DishSearchCartDataModel]), else as plain JSON values. */
    private val gson = GsonBuilder().registerTypeAdapter(ActionItemData::class.java, JsonDeserializer { json, _, context ->
        val item = json.asJsonObject
        val type = item.get("actionType")?.takeIf { it.isJsonPrimitive }?.asString
        val dataType = when (type) {
            "api" -> ApiCallActionData::class.java
            "dish_search" -> DishSearchCartDataModel::class.java
            else -> Any::class.java
        }
        ActionItemData(type, item.get("url")?.takeIf { it.isJsonPrimitive }?.asString, context.deserialize<Any>(item.get("actionData"), dataType))
    }).create()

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
