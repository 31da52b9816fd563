package com.application.zomato.collections.v14.views

import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A collection's page, opened with extra "TRIGGER_COLLECTION_DATA_BUNDLE". The screen itself is not in this build yet.
 */
class CollectionDetailsActivity : BaseAppCompactActivity()
