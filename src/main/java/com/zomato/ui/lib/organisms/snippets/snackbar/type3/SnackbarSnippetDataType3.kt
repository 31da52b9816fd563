package com.zomato.ui.lib.organisms.snippets.snackbar.type3

/** A snackbar of type 3: its title, and what it shows once opened. */
data class SnackbarSnippetDataType3(val title: String? = null, val expandedState: SnackbarExpandedStateData? = null)
