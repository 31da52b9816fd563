package com.zomato.ui.lib.organisms.snippets.crystal.v2.type3

import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The crystal page's v2 type-3 snippet: its bottom button.
 */
data class CrystalSnippetDataType3(val bottomButton: ButtonData)
