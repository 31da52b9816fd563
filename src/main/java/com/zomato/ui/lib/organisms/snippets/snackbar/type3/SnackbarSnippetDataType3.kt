package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A snackbar of type 3: its title, what it shows once opened, and its button. */
data class SnackbarSnippetDataType3(val title: String? = null, val expandedState: SnackbarExpandedStateData? = null,
                                    val button: ButtonData? = null) : UniversalRvData
