package com.zomato.ui.atomiclib.data.interfaces

/** Data named by an [id]. */
interface IdentifiableData {
    val id: String?
}
