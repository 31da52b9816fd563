package com.zomato.ui.lib.data.bottomsheet

/** A date and time picker sheet to refresh. */
class DateTimePickerBottomSheetData
