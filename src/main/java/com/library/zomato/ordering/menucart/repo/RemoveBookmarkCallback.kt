/*
 * Handles the result of a remove-bookmark request for a menu item, mirroring AddBookmarkCallback
 * with the states swapped. On success it clears the stored bookmark id and posts an unmarked
 * payload. On failure it shows an error toast and posts a marked payload whose last flag is true.
 */
package com.library.zomato.ordering.menucart.repo

import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.MenuItemFavPayload
import com.library.zomato.ordering.menucart.rv.data.ToggleState
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.zcommons.bookmark.data.BookmarkResponseData
import com.zomato.commons.helpers.ResourceUtils

class RemoveBookmarkCallback(
    val model: MenuCartSharedModelImpl,
    val wasMarked: Boolean?
) : BookmarkCallback {

    /**
     * The bookmark id is cleared before the wasMarked check, so it is cleared whether or not the
     * state pair is posted. A non-String itemId skips every step.
     */
    override fun onSuccess(bookmarkApiResponse: BookmarkResponseData, itemId: Any?) {
        val menuId = itemId as? String
        menuId?.let {
            model.menuItemMap[menuId]?.bookmarkId = null
            val wasItemMarked = wasMarked ?: false
            if (!wasItemMarked) {
                model.itemBookmarkStateLiveData.value = Pair(menuId, false)
            }

            // Update the lifecycle events
            val unMarkedPayload = MenuItemFavPayload(
                ToggleState.STATE_UNMARKED,
                menuId,
                false
            )
            model.favPayloadLiveData.value = unMarkedPayload
        }
    }

    override fun onFailure(itemId: Any?) {
        
        // Update the lifecycle events
        model.errorToastLiveData.value = ResourceUtils.getString(R.string.error_try_again)
        val menuItemId = itemId as? String
        menuItemId?.let {
            val markedPayload = MenuItemFavPayload(
                ToggleState.STATE_MARKED,
                menuItemId,
                true
            )
            model.favPayloadLiveData.value = markedPayload
        }
    }
}
