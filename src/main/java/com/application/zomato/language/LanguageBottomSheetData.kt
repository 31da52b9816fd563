package com.application.zomato.language

import java.io.Serializable

/** What the language sheet shows: its [title] (none gives the sheet's own) and the [languages] to pick from. */
data class LanguageBottomSheetData(val title: String? = null, val languages: List<*>? = null) : Serializable
