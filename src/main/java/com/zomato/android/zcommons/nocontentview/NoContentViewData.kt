package com.zomato.android.zcommons.nocontentview

/** What a no-content view says: [noContentType] 0, no connection; 1, something went wrong. */
class NoContentViewData {
    var noContentType: Int = 0
}
