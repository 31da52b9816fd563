package com.zomato.ui.lib.organisms.snippets.imagetext.v2type76

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.tabbed.home.HomeTouchListener

/** An image and text snippet whose tap is raised when the finger is lifted. */
class ZV2ImageTextSnippetType76 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        setOnTouchListener(HomeTouchListener(11))
    }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
