package com.zomato.android.zcommons.tabbed.home.base

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.lib.molecules.toolbar.ZToolBar

/**
 * The base of screens that show a [ZToolBar].
 */
open class ZToolBarActivity : AppCompatActivity() {
    /**
     * Sets the screen's action bar: its [title], the back arrow when [showBack], and its colour
     * ([backgroundColor], 0 keeps the theme's). [onBack] answers the arrow; without it the screen
     * finishes.
     */
    fun setUpToolbar(title: String?, showBack: Boolean, backgroundColor: Int, onBack: Runnable?) {
        backAction = onBack
        supportActionBar?.let { bar ->
            bar.title = title
            bar.setDisplayHomeAsUpEnabled(showBack)
            if (backgroundColor != 0) bar.setBackgroundDrawable(ColorDrawable(backgroundColor))
        }
    }

    private var backAction: Runnable? = null

    override fun onSupportNavigateUp(): Boolean {
        backAction?.run() ?: finish()
        return true
    }

    companion object {
        /**
         * Readies a toolbar for a screen: its back icon shows.
         */
        @JvmStatic
        fun setupToolbar(toolBar: ZToolBar) {
            toolBar.setLeftIconVisible(true)
        }
    }
}
