package com.zomato.ui.atomiclib.utils.rv.data

/** A row update that sets whether the row is in its active state. */
data class ItemStatePayload(val isActive: Boolean)
