package com.zomato.dining.smartView

import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The smart view's actions, and which of them is picked. */
class SmartViewViewModel : ViewModel() {
    var actionItems: List<ActionItemData>? = null
    var selectedPosition = 0

    /** The keys of the smart view's tasks still running; each is removed once it is done. */
    val pendingTaskKeys = HashSet<String>()
}
