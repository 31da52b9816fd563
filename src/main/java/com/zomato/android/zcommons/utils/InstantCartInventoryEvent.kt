package com.zomato.android.zcommons.utils

/** The bus key posted when the instant cart's inventory answer has come in. */
object InstantCartInventoryEvent
