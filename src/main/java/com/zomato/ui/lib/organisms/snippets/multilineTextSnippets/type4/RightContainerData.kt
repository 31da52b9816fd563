package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The right side of a type-4 multiline text snippet: a title and a button that switch between a
 * masked and an unmasked state; [currentState] names the state shown.
 */
data class RightContainerData(
    val maskedState: StateData? = null,
    val unMaskedState: StateData? = null,
    var currentState: String? = null
) : Serializable, UniversalRvData {
    /** One state's title and button. */
    data class StateData(val titleData: TextData? = null, val buttonData: ButtonData? = null) : Serializable
}
