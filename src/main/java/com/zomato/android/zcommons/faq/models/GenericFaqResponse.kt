package com.zomato.android.zcommons.faq.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** A FAQ page's answer from the backend: the page's background colour. */
class GenericFaqResponse(@SerializedName("bg_color") val bgColor: ColorData? = null) : Serializable
