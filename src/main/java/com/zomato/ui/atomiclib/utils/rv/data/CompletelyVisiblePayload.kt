package com.zomato.ui.atomiclib.utils.rv.data

/** Tells a row whether it is now wholly on screen ([visible]). */
data class CompletelyVisiblePayload(val visible: Boolean)
