package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * A text view for text that is set once and doesn't change while shown.
 */
class StaticTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ZTextView(context, attrs)
