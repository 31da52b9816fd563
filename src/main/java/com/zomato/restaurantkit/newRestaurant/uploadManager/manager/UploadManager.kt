package com.zomato.restaurantkit.newRestaurant.uploadManager.manager

/**
 * Keeps the log of what happened to the user's review and photo uploads (action codes such as
 * 1523, a discarded review draft), oldest first.
 */
class UploadManager private constructor() {
    data class UploadAction(val draftId: Int, val photoId: String?, val actionCode: Int, val userId: String, val source: String?)

    private val actions = mutableListOf<UploadAction>()

    val loggedActions: List<UploadAction> get() = synchronized(actions) { actions.toList() }

    fun logUploadAction(draftId: Int, photoId: String?, actionCode: Int, userId: String, source: String?) {
        synchronized(actions) { actions += UploadAction(draftId, photoId, actionCode, userId, source) }
    }

    companion object {
        private val sharedInstance by lazy { UploadManager() }

        @JvmStatic
        fun getInstance(): UploadManager = sharedInstance
    }
}
