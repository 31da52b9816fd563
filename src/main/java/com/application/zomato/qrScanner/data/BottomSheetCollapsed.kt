package com.application.zomato.qrScanner.data

import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.atomiclib.data.text.TextData

/** The scanner's bottom sheet when collapsed: a title over a text field. */
class BottomSheetCollapsed(val collapsedTitle: TextData? = null, val collapsedTextField: TextFieldData? = null) :
    QrScanPageNetworkData.SheetState
