package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout as AndroidSwipeRefreshLayout

/**
 * The UI kit's pull-to-refresh container.
 */
class SwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AndroidSwipeRefreshLayout(context, attrs)
