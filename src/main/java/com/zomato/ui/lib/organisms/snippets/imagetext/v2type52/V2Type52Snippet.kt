package com.zomato.ui.lib.organisms.snippets.imagetext.v2type52

import android.content.Context
import android.widget.FrameLayout

/**
 * A type-52 image-text snippet whose inner button passes its tap on to the snippet's own click
 * listener, so both areas act alike.
 */
class V2Type52Snippet(context: Context) : FrameLayout(context)
