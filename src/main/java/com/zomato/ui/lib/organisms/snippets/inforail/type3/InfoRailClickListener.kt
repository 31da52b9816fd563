package com.zomato.ui.lib.organisms.snippets.inforail.type3

import android.view.View
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A tap picked by [kind]: 20 is the gift card order summary's action button with its [data]. */
class InfoRailClickListener(val kind: Int, val target: Any?, val data: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            20 -> if (data != null) SnippetClickListener(SnippetClickListener.CLICK_TYPE_17, target, data).onClick(view)
        }
    }
}
