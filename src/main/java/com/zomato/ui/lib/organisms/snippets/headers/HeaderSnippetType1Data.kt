package com.zomato.ui.lib.organisms.snippets.headers

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A header snippet: its title and the button under it. */
data class HeaderSnippetType1Data(val title: TextData? = null, val bottomButton: ButtonData? = null) : UniversalRvData, Serializable
