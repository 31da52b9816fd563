package com.zomato.ui.atomiclib.utils.rv.data

/** A partial-rebind payload carrying a row's state. */
data class StatePayload(val state: Boolean)
