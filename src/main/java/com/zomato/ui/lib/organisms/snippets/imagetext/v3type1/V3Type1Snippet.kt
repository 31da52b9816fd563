package com.zomato.ui.lib.organisms.snippets.imagetext.v3type1

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/** A v3 type-1 image-text snippet; it shows its content and has no click action of its own. */
class V3Type1Snippet(context: Context) : FrameLayout(context) {
    init {
        setOnClickListener(ActionClickListener(this, 27))
    }
}
