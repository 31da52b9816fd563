package com.library.zomato.ordering.dine.tableReview.view

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A dining screen, opened with its init model. The screen itself is not in this build yet.
 */
class DineTableReviewActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, initModel: DineTableReviewInitModel): Intent =
            Intent(context, DineTableReviewActivity::class.java).putExtra("init_model", initModel)
    }
}
