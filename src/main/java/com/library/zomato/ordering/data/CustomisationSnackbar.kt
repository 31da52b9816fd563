package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The snackbar of the customisation sheet: its title and background colour.
 */
data class CustomisationSnackbar(val title: TextData? = null, val bgColor: ColorData? = null)
