package com.zomato.android.zcommons.referralScratchCard.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * A scratch card as the backend sends it: the overlay to scratch ([bgImage] with [bgTitle1] on
 * [bgColor], a shimmer when [startMeter], [endClickAction] run once it is scratched off), the
 * animation played on the reveal, the bottom card's description and an action to run at once.
 */
data class DetailedScratchCardData(
    val id: Int? = null,
    val bgImage: ImageData? = null,
    val bgTitle1: ZTextData? = null,
    val bgColor: ColorData? = null,
    val startMeter: Boolean? = null,
    val endClickAction: ActionItemData? = null,
    val animationData: AnimationData? = null,
    val descriptionTitle: ZTextData? = null,
    val actionItemData: ActionItemData? = null
) : Serializable {

    /** The backend's answer, holding the card. */
    data class Container(val response: DetailedScratchCardData? = null)
}
