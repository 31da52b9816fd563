package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A row of a text listing, named by its title. */
class TextListingData(@SerializedName("title") val title: TextData? = null) : Serializable
