package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row holding one button: its [id], the button, the action a tap runs and what it stands for. */
data class ZButtonItemData(
    val id: String? = null,
    val buttonData: ButtonData? = null,
    val action: ActionItemData? = null,
    val identifier: ZButtonItemDataIdentifier? = null
) : BaseTrackingData(), UniversalRvData {
    /** Whether the button takes taps; null until a screen sets it. */
    var buttonEnabled: Boolean? = null
        private set

    fun setEnabled(enabled: Boolean?) {
        buttonEnabled = enabled
    }
}
