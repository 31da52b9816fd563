package com.zomato.ui.atomiclib.data.action

/** Told when a backend call of an action ends: the action its success or its failure leads to. */
interface ApiCallActionCompletionListener {
    fun onCompleted(successData: ActionItemData?, errorData: ActionItemData?)
}
