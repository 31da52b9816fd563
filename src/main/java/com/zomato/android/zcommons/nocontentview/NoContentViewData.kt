package com.zomato.android.zcommons.nocontentview

/**
 * What a no-content view says: [noContentType] 0, no connection; 1, something went wrong; [title],
 * when set, in place of the type's own message.
 */
class NoContentViewData {
    var noContentType: Int = 0
    var title: String? = null
}
