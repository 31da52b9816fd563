package com.zomato.gamification.handcricket.rewards

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The second state of the hand-cricket rewards page: its centre image and the animated image over it.
 */
data class HCRewardState2Data(val centerImage: ImageData? = null, val animatedImage: ImageData? = null) : Serializable
