package com.zomato.ui.lib.data.bottomsheet

/** A generic bottom sheet to refresh. */
class GenericBottomSheetData
