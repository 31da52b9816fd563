package com.zomato.ui.lib.organisms.snippets.textsnippet.type15

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.d_2
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The type-15 text snippet: a text button whose lines, once laid out, get the dashed underline its data asks for. */
class ZTextSnippetType15 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val button = ZButton(context).also { addView(it) }

    fun setButtonData(data: ButtonData?) {
        button.setButtonData(data)
        if (data?.underlineData != null) button.post(d_2(16, this, data))
    }
}
