package com.zomato.android.zcommons.genericformbottomsheet

/** A generic form bottom sheet to refresh. */
class GenericFormBottomSheetData
