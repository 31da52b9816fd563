package com.zomato.ui.lib.data.button

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A toggle button's states; its taps are tracked unless it disables click tracking. */
class ToggleButtonData : BaseTrackingData()
