/*
 * Shows or hides the sticky header views depending on whether the data carries a sticky header
 * snippet. When it does, the snippet is curated into list items and the header background and
 * footer take the data's background color. The billboard takes the fragment's
 * stickyBackgroundColor, an optional corner radius is applied, and the curated items replace the
 * adapter's contents.
 */
package com.library.zomato.ordering.searchv14

import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.source.curators.SnippetCurator
import com.library.zomato.ordering.searchv14.data.StickyHeaderSnippetData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class StickyGenericHeaderObserver(val fragment: SearchV14Fragment) : (StickyHeaderSnippetData?) -> Unit {
    override fun invoke(data: StickyHeaderSnippetData?) {
        with(fragment) {
            if (data?.stickyHeaderSnippet != null) {
                stickyHeaderOuter?.visibility = View.VISIBLE
                stickyHeaderInner?.visibility = View.VISIBLE
                stickyHeaderBackground?.visibility = View.VISIBLE
                val list = SnippetCurator.curateSnippets(listOf(data.stickyHeaderSnippet)).toMutableList()
                // Falls back to sushi_white both when the fragment has no context and when the
                // data yields no color.
                stickyHeaderBackground?.setBackgroundColor(
                    context?.let {
                        ViewUtils.getColorFromData(it, data.bgColorData)
                            ?: ResourceUtils.getColor(R.color.sushi_white)
                    } ?: ResourceUtils.getColor(R.color.sushi_white)
                )
                stickyHeaderFooter?.setBackgroundColor(
                    context?.let {
                        ViewUtils.getColorFromData(it, data.bgColorData)
                            ?: ResourceUtils.getColor(R.color.sushi_white)
                    } ?: ResourceUtils.getColor(R.color.sushi_white)
                )
                billboardContainer?.setBackgroundColor(stickyBackgroundColor)
                // The radius is taken in dp and converted to pixels once, then the same value
                // rounds the sticky background, the billboard container and the sticky extra view.
                // Without a cornerRadius the existing corners stay as they were.
                data.cornerRadius?.let {
                    val radius = ViewUtils.dpToPx(it)
                    ViewUtils.setCornerRadius(radius, 0, stickyHeaderBackground)
                    ViewUtils.setCornerRadius(radius, 0, billboardContainer)
                    ViewUtils.setCornerRadius(radius, 0, stickyHeaderExtra)
                }
                (adapterLazy.value as UniversalAdapter).setItems(list)
            } else {
                // This branch only hides the three views; the adapter items, the background colors
                // and the footer keep their earlier state.
                stickyHeaderOuter?.visibility = View.GONE
                stickyHeaderInner?.visibility = View.GONE
                stickyHeaderBackground?.visibility = View.GONE
            }
        }
    }
}
