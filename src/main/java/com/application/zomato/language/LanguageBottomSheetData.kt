package com.application.zomato.language

import java.io.Serializable

/** What the language sheet shows: its [title]; none gives the sheet's own. */
data class LanguageBottomSheetData(val title: String? = null) : Serializable
