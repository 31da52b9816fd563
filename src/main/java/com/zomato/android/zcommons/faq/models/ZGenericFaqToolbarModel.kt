package com.zomato.android.zcommons.faq.models

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The FAQ page's toolbar: its title and the action of its left icon. */
class ZGenericFaqToolbarModel(val title: String? = null, val leftAction: ActionItemData? = null)
