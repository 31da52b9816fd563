package com.zomato.ui.atomiclib.utils.rv.viewrenderer

/** Draws button rows; a [ButtonStatePayload] rebinds only whether the button is enabled. */
class ZButtonItemVR {
    data class ButtonStatePayload(val isEnabled: Boolean)
}
