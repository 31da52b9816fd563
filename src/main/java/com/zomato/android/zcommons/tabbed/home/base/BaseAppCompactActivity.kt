package com.zomato.android.zcommons.tabbed.home.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The base of the app's screens.
 */
open class BaseAppCompactActivity : AppCompatActivity()
