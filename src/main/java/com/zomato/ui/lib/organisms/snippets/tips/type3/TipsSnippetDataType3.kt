package com.zomato.ui.lib.organisms.snippets.tips.type3

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The tip row where the user types an amount of their own. */
class TipsSnippetDataType3(var amount: String? = null, var isEditing: Boolean = false) : UniversalRvData
