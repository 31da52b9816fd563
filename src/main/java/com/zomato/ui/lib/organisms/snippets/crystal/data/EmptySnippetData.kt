package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A blank gap of [height] pixels between snippets. */
data class EmptySnippetData(val height: Int = 0) : Serializable, UniversalRvData
