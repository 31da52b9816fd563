package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionView

/** Carries out, once a tapped snippet has shown its press, the tap chosen by [kind] on [target]. */
class TagType5ClickRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The horizontal list's action item passes its action on.
            2 -> (target as ZHorizontalListActionView).handleClick()
        }
    }
}
