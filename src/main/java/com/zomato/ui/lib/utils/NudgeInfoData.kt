package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A nudge tooltip as the backend sends it: its title and its two buttons. */
data class NudgeInfoData(
    val titleData: TextData? = null,
    val primaryButtonData: ButtonData? = null,
    val secondaryButtonData: ButtonData? = null
) : Serializable
