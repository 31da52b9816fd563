/*
 * Shows a list of strings as ViewPager2 pages. The page list belongs to this layout and is the
 * same list the TextPagesAdapter holds, so setData refills it in place, notifies the adapter, and
 * then posts a c_2 built from the requested position.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type10

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.exoplayer.c_2
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.lib.organisms.snippets.viewpager.base.TextPagesAdapter

/** A rail of info pages; it opens, without a page turn, at the page its data picks. */
class InfoRailType10Layout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val pages = ArrayList<String>()
    var viewPager: ViewPager2? = ViewPager2(context).also {
        it.adapter = TextPagesAdapter(pages)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(items: List<String>, selectedPosition: Int) {
        // Clears and refills the shared list instead of replacing it, because the adapter keeps
        // the reference it was given at construction.
        pages.clear()
        pages.addAll(items)
        viewPager?.adapter?.notifyDataSetChanged()
        // Posted rather than run at once, so it runs on a later pass of the main thread, after
        // this call has returned and after notifyDataSetChanged.
        post(c_2(selectedPosition, 8, this))
    }
}
