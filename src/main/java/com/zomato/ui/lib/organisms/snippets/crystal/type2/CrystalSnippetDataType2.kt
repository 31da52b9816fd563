package com.zomato.ui.lib.organisms.snippets.crystal.type2

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/** A type-2 crystal snippet: its title, the image on its left, its first (toggle) button and its right button. */
data class CrystalSnippetDataType2(
    @SerializedName("title") val title: String? = null,
    @SerializedName("left_image") val leftImage: ImageData? = null,
    @SerializedName("first_button") val firstButton: ToggleButtonData? = null,
    @SerializedName("right_button") val rightButton: ButtonData? = null
) : Serializable, UniversalRvData
