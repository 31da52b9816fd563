package com.library.zomato.ordering.zomatoAwards.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A vote's animation on the awards page: [animationFinishAction] runs once it has played. */
data class VoteRestaurantAnimationActionData(
    @SerializedName("animation_finish_action") val animationFinishAction: ActionItemData? = null
) : Serializable
