package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData

/** A page's banner header: a title over a subtitle; it is gone without a title. */
class GenericHeaderSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val titleView = ZTextView(context)
    val subtitleView = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(subtitleView)
    }

    fun setData(title: TextData?, subtitle: TextData?) {
        titleView.text = title?.text
        subtitleView.text = subtitle?.text
        subtitleView.visibility = if (subtitle?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        visibility = if (title?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
