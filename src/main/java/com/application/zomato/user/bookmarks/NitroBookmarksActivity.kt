package com.application.zomato.user.bookmarks

import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The user's bookmarks, opened on the collection of extra "mycollection". The screen itself is not in this build yet.
 */
class NitroBookmarksActivity : BaseAppCompactActivity()
