package com.application.zomato.user.drawer.data

import com.application.zomato.tabbed.data.ContentDescriptionData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable
import java.lang.reflect.Type

/**
 * One section of the drawer: its [data] (a header, a listing, a list, an image or an action bar),
 * what a screen reader reads for it and what its taps are tracked under. The backend names the
 * class of its data by its "type" ([TYPES]).
 */
@JsonAdapter(DrawerSection.Adapter::class)
class DrawerSection(
    val data: Any? = null,
    val contentDescription: ContentDescriptionData? = null,
    val trackingDataList: List<TrackingData>? = null,
    val cleverTapTrackingDataList: List<TrackingData>? = null
) : Serializable {
    class Adapter : JsonDeserializer<DrawerSection> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DrawerSection {
            val section = json.asJsonObject
            val type = TYPES[section.get("type")?.asString]
            val trackingListType = object : TypeToken<List<TrackingData>>() {}.type
            return DrawerSection(type?.let { context.deserialize<Any>(section.get("data"), it) },
                context.deserialize(section.get("content_description"), ContentDescriptionData::class.java),
                context.deserialize(section.get("tracking_data"), trackingListType),
                context.deserialize(section.get("clevertap_tracking_data"), trackingListType))
        }
    }

    companion object {
        val TYPES = mapOf("header" to DrawerHeaderData::class.java, "listing" to DrawerListingSection::class.java,
            "list" to DrawerListData::class.java, "image" to DrawerImageData::class.java)
    }
}
