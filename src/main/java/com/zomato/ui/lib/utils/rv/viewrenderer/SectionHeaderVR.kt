package com.zomato.ui.lib.utils.rv.viewrenderer

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Renders section headers: a title with a button under it. */
class SectionHeaderVR {
    class Data(val title: String? = null, val bottomButton: ButtonData? = null)
}
