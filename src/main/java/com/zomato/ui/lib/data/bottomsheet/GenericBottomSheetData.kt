package com.zomato.ui.lib.data.bottomsheet

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A bottom sheet as the backend sends it: its title and the action of its button. */
data class GenericBottomSheetData(val title: TextData? = null, val buttonAction: ActionItemData? = null) : Serializable
