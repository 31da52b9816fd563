package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import android.content.Context
import com.application.zomato.login.LoginActionClickListener
import com.zomato.ui.atomiclib.atom.ZTextView

/** A type-35 image-text snippet: it shows its title, and a tap goes to its [interaction]. */
class ZImageTextSnippetType35(context: Context) : ZTextView(context) {
    interface Interaction {
        fun onImageTextType35Click(data: ImageTextSnippetDataType35)
    }

    var interaction: Interaction? = null

    fun setData(data: ImageTextSnippetDataType35) {
        text = data.title
        setOnClickListener(LoginActionClickListener(11, this, data))
    }
}
