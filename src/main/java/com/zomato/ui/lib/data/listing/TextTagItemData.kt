package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A text tag, named by its title. */
class TextTagItemData(@SerializedName("title") val title: TextData? = null) : Serializable
