package com.zomato.gamification.handcricket.rewards

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The first state of the hand-cricket rewards page: its image.
 */
data class HCRewardState1Data(val image: ImageData? = null) : Serializable
