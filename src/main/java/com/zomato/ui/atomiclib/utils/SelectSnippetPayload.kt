package com.zomato.ui.atomiclib.utils

/** The payload of a row's partial redraw that marks it selected or not. */
data class SelectSnippetPayload(val isSelected: Boolean)
