package com.library.zomato.ordering.data.tableBottomSheet

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A sheet of a table, with its [button]. */
data class TabularBottomSheetData(val button: ButtonData? = null) : Serializable
