package com.zomato.library.locations.search.recyclerview

import android.view.View
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A separator row of the location list: it shows only while bound to a row.
 */
internal class ZSeparatorHolder(private val separator: ZSeparator) : ItemBinder<UniversalRvData> {
    override fun bind(data: UniversalRvData?) {
        separator.visibility = if (data == null) View.GONE else View.VISIBLE
    }
}
