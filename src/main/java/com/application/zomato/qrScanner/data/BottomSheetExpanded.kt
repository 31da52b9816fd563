package com.application.zomato.qrScanner.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.atomiclib.data.text.TextData

/** The scanner's bottom sheet when expanded: a title, a text field and a button. */
class BottomSheetExpanded(
    val expandedTitle: TextData? = null,
    val expandedTextField: TextFieldData? = null,
    val expandedButton: ButtonData? = null
) : QrScanPageNetworkData.SheetState
