package com.zomato.android.zcommons.legacyViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton

/**
 * A button that is on or off, such as follow / following.
 */
open class ZUKToggleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ToggleButton(context, attrs)
