package com.application.zomato.pro.homepage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * The membership programme's home page; its close icon leaves it. Its content is not in this build yet.
 */
class ProHomePageActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pro_home_page)
        findViewById<View>(R.id.pro_home_close).setOnClickListener(ActionClickListener(this, 8))
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, initModel: ProHomePageInitModel): Intent =
            Intent(context, ProHomePageActivity::class.java).putExtra("init_model", initModel)
    }
}
