package com.zomato.ui.atomiclib.data.button

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A rounded button: its text and the action a tap on it takes. */
class RoundedButtonData(val text: String? = null, val clickAction: ActionItemData? = null) : BaseTrackingData()
