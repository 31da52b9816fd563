package com.application.zomato.pro.homepage.view

import android.content.Context
import android.content.Intent
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The membership programme's home page. The screen itself is not in this build yet.
 */
class ProHomePageActivity : BaseAppCompactActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, initModel: ProHomePageInitModel): Intent =
            Intent(context, ProHomePageActivity::class.java).putExtra("init_model", initModel)
    }
}
