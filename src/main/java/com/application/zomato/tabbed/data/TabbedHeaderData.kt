package com.application.zomato.tabbed.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The header of a tabbed page: its image, the action a tap on it runs, its bottom button, its
 * subtitle, what a screen reader reads for it and its title.
 */
class TabbedHeaderData(
    @SerializedName("image") @get:JvmName("image") val image: ImageData? = null,
    @SerializedName("click_action") @get:JvmName("clickAction") val clickAction: ActionItemData? = null,
    @SerializedName("bottom_button") @get:JvmName("bottomButton") val bottomButton: ButtonData? = null,
    @SerializedName("subtitle") val subtitle: TextData? = null,
    @SerializedName("content_description") val contentDescription: ContentDescriptionData? = null,
    @SerializedName("title") val title: TextData? = null
) : Serializable {
    fun getImage(): ImageData? = image
    fun getClickAction(): ActionItemData? = clickAction
    fun getBottomButton(): ButtonData? = bottomButton
}
