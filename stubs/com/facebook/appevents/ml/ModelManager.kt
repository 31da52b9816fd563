package com.facebook.appevents.ml

import org.json.JSONObject

/**
 * Stand-in for the Facebook SDK's on-device model manager, under the short names the app calls:
 * [c] fetches the models (there is no model server here, so nothing comes back), [a] takes the
 * models of a JSON object by name and [b] turns on those it holds ([enabled]).
 */
object ModelManager {
    private val models = HashMap<String, JSONObject>()
    val enabled = HashSet<String>()

    fun c(): JSONObject? = null

    fun a(json: JSONObject) {
        for (name in json.keys()) {
            json.optJSONObject(name)?.let { models[name] = it }
        }
    }

    fun b() {
        enabled.addAll(models.keys)
    }
}
