package com.zomato.gamification.handcricket.rewards

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The first state of the hand-cricket rewards page: its image.
 */
data class HCRewardState1Data(val image: ImageData? = null)
