package com.zomato.android.zcommons.tabbed.home.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's screens.
 */
open class BaseAppCompactActivity : AppCompatActivity() {
    /** The app part that opened this screen (its intent's "KeyCommonsTag"), as the commons kit names it. */
    val currentTag: String get() = intent?.getStringExtra("KeyCommonsTag").orEmpty()
}
