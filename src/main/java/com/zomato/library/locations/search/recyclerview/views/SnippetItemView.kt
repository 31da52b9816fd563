/*
 * Builds a two-line vertical layout in code; bind fills it from a location item but keeps nothing,
 * so onSelected gets no data about the row that was tapped.
 */
package com.zomato.library.locations.search.recyclerview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A location snippet row: the location's title and, unless [compact], its subtitle; a tap runs
 * [onSelected].
 */
class SnippetItemView(context: Context, attrs: AttributeSet?, private val compact: Boolean, onSelected: () -> Unit) :
    LinearLayout(context, attrs), ItemBinder<UniversalRvData> {
    val title = ZTextView(context)
    val subtitle = ZTextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(subtitle)
        // Set once here, so later binds do not change what a tap runs.
        setOnClickListener { onSelected() }
    }

    override fun bind(data: UniversalRvData?) {
        // Other data types give null here, which sets both texts to null rather than leaving a
        // recycled row's old text.
        val item = data as? LocationItemData
        title.text = item?.title
        subtitle.text = item?.subtitle
        subtitle.visibility = if (compact || item?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
