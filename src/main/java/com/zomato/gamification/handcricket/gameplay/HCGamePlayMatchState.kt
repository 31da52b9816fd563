package com.zomato.gamification.handcricket.gameplay

import java.io.Serializable

/** The match as the game screen shows it: the images the player picks from under it. */
data class HCGamePlayMatchState(val bottomImages: List<BottomImageData> = emptyList()) : Serializable
