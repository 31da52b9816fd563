package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemFavPayload
import com.zomato.android.zcommons.bookmark.BookmarkHelper

/**
 * The menu and cart state shared by the menu's screens: the menu's items by id and the bookmark
 * states, toggles and error toasts their bookmark requests publish.
 */
class MenuCartSharedModelImpl {
    val menuItemMap = HashMap<String, ZMenuItem>()
    val itemBookmarkStateLiveData = MutableLiveData<Pair<String, Boolean>>()
    val favPayloadLiveData = MutableLiveData<MenuItemFavPayload>()
    val errorToastLiveData = MutableLiveData<String>()

    /** Bookmarks the item; [wasMarked] tells whether the item's view already shows it marked. */
    fun addBookmark(itemId: String, wasMarked: Boolean?) =
        BookmarkHelper.addBookmark(itemId, AddBookmarkCallback(this, wasMarked))

    /** Removes the item's bookmark; [wasMarked] tells whether the item's view already shows it unmarked. */
    fun removeBookmark(itemId: String, wasMarked: Boolean?) =
        BookmarkHelper.removeBookmark(itemId, RemoveBookmarkCallback(this, wasMarked))
}
