package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The search header that the home data carries as a snippet: the name of the place it searches around. */
class SearchSnippetHeaderData(@SerializedName("location_title") val locationTitle: String? = null) : Serializable
