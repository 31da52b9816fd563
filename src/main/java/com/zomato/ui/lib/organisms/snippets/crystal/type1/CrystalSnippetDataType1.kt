package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A type-1 crystal snippet: its title, the image at its left and the button at its bottom. */
data class CrystalSnippetDataType1(
    @SerializedName("title") val title: String? = null,
    @SerializedName("left_image") val leftImage: ImageData? = null,
    @SerializedName("bottom_button") val bottomButton: ButtonData? = null
) : BaseTrackingData(), Serializable, UniversalRvData
