package com.zomato.ui.atomiclib.data.interfaces

/** An item known by an id. */
interface IdProvider {
    fun getId(): String?
}
