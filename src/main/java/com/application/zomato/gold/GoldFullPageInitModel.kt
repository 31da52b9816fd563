package com.application.zomato.gold

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** What the gold page opens with: its first and second bottom buttons. */
data class GoldFullPageInitModel(val bottomButton1: ButtonData? = null, val bottomButton2: ButtonData? = null) : Serializable
