/*
 * Handles the result of an add-bookmark request for a menu item by writing into the shared model's
 * LiveData fields. On success it stores the returned bookmark id on the item and posts a marked
 * payload. On failure it shows an error toast and posts an unmarked payload whose last flag is
 * true.
 */
package com.library.zomato.ordering.menucart.repo

import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.MenuItemFavPayload
import com.library.zomato.ordering.menucart.rv.data.ToggleState
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import com.zomato.commons.helpers.ResourceUtils

class AddBookmarkCallback(
    val model: MenuCartSharedModelImpl,
    val wasMarked: Boolean?
) : BookmarkCallback {

    /**
     * Nothing happens unless itemId is a String. The bookmark-state pair is posted only when
     * wasMarked is false or null.
     */
    override fun onSuccess(bookmarkApiResponse: BookmarkResponseData, itemId: Any?) {
        val menuItemId = itemId as? String
        menuItemId?.let {
            val wasItemMarked = wasMarked ?: false
            if (!wasItemMarked) {
                model.itemBookmarkStateLiveData.value = Pair(menuItemId, true)
            }
            val bookmarkId = bookmarkApiResponse.bookmarkId
            model.menuItemMap[menuItemId]?.bookmarkId = bookmarkId

            // Update the lifecycle events
            val markedPayload = MenuItemFavPayload(
                ToggleState.STATE_MARKED,
                menuItemId,
                false
            )
            model.favPayloadLiveData.value = markedPayload
        }
    }

    /**
     * The toast is set before the id check, so it appears even when itemId is not a String.
     */
    override fun onFailure(itemId: Any?) {
        
        // Update the lifecycle events
        model.errorToastLiveData.value = ResourceUtils.getString(R.string.error_try_again)
        val menuItemId = itemId as? String
        menuItemId?.let {
            val unMarkedPayload = MenuItemFavPayload(
                ToggleState.STATE_UNMARKED,
                menuItemId,
                true
            )
            model.favPayloadLiveData.value = unMarkedPayload
        }
    }
}
