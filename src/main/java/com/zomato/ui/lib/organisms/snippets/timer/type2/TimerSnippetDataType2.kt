package com.zomato.ui.lib.organisms.snippets.timer.type2

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A type-2 timer snippet: its title and the button under it. */
data class TimerSnippetDataType2(val title: String? = null, val button: ButtonData? = null) : Serializable
