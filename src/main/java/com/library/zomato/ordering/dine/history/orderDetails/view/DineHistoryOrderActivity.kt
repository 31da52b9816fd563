package com.library.zomato.ordering.dine.history.orderDetails.view

import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A dining screen, opened with its init model. The screen itself is not in this build yet.
 */
class DineHistoryOrderActivity : BaseAppCompactActivity()
