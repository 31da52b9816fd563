package com.application.zomato.qrScanner.data

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A scanned code the app could not open: the sheet's button offered instead, and a message. */
data class ZQRResolvingFailedData(val bottomSheetData: ButtonData? = null, val message: String? = null)
