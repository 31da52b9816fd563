package com.zomato.ui.lib.data.button

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A toggle button's states: the [text] it shows; its taps are tracked unless it disables click tracking. */
class ToggleButtonData(val text: String? = null) : BaseTrackingData(), Serializable
