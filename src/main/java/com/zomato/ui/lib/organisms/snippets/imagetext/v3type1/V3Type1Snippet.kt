package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import android.content.Context
import android.widget.FrameLayout

/** A v3 type-1 image-text snippet; it shows its content and has no click action of its own. */
class V3Type1Snippet(context: Context) : FrameLayout(context)
