package com.zomato.android.zcommons.popups

import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

/** A popup's content: the confetti animation it plays over itself. */
data class CustomAlertPopupData(val overlayConfettiAnimation: AnimationData? = null) : Serializable
