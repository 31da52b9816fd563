package com.zomato.ui.lib.organisms.snippets.tabsnippet.type7

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.TaskRunnable
import androidx.media3.exoplayer.V
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData

/** A strip of tabs with tags; a tapped tab becomes the picked one, coloured as the strip's config says. */
class ZTabSnippetType7 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var currentData: TabSnippetType7Data? = null
        private set

    fun setData(data: TabSnippetType7Data?) {
        currentData = data
        removeAllViews()
        data?.items?.forEachIndexed { index, item ->
            val tab = LayoutInflater.from(context).inflate(R.layout.tab_snippet_type7_item, this, false)
            tab.findViewById<ZTextView>(R.id.title).text = item.title
            tab.setOnClickListener { selectTab(index) }
            addView(tab)
        }
        refreshTabs()
    }

    fun selectTab(position: Int) {
        currentData?.items?.forEachIndexed { index, item -> item.isSelected = index == position }
        refreshTabs()
    }

    /** Colours each tab once laid out, and shows the tag of its state. */
    private fun refreshTabs() {
        currentData?.items?.forEachIndexed { index, item ->
            val tab = getChildAt(index) ?: return@forEachIndexed
            val tag = if (item.isSelected) item.selectedTagData else item.unSelectedTagData
            val tagView = tab.findViewById<ZTag>(R.id.tag)
            tagView.text = tag?.tagText?.text
            // A tag with no text is hidden once the tab is styled.
            if (tagView.text.isNullOrEmpty()) tagView.post(TaskRunnable(tagView, 15)) else tagView.visibility = View.VISIBLE
            post(V(tab, 7, item, this))
        }
    }

    class TabConfig(val selectedTextColor: ColorData? = null, val unselectedTextColor: ColorData? = null)
}
