package com.zomato.library.mediakit.photos.photos.view

import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The preview of photos shared into the app, before they are posted. The screen itself is not in this build yet.
 */
class MediaPreviewActivity : BaseAppCompactActivity()
