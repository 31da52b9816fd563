package com.zomato.android.zcommons.tabbed.home.base

import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.lib.molecules.toolbar.ZToolBar

/**
 * The base of screens that show a [ZToolBar].
 */
open class ZToolBarActivity : AppCompatActivity() {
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
