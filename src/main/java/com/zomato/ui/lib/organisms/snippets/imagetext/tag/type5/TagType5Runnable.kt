package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ZInputTextType4

/** Runs the step that follows a snippet's animation, chosen by [kind], on [target]. */
class TagType5Runnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The label has shrunk: the panel below the field moves away next.
            5 -> (target as ZInputTextType4).let { it.post(PageActionRunnable(it, 16)) }
        }
    }
}
