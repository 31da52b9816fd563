package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A type-6 background layout of a horizontal list, tapped as a whole. */
class BGLayoutType6Data(val clickAction: ActionItemData? = null) : BaseTrackingData()
