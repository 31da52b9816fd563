package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet

/**
 * A text view whose text is cut to fit its lines, ending in an ellipsis.
 */
open class ZTruncatedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZTextView(context, attrs)
