package com.zomato.ui.atomiclib.data.interfaces

/** A list row that is one choice ([id]) of a group ([parentId]). */
interface ParentChildIdData {
    val parentId: String?
    val id: String?
}
