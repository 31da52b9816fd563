package com.calvizo.calvizoCommonsKit.ui.customviews.loadingErrorOverlay

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The overlay a page shows over its content while it loads or after it failed.
 */
class LoadingErrorOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
