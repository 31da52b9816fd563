/*
 * A snippet inflates its type-57 layout into an inner LinearLayout and fills the layout's carousel
 * with the item's page strings. The touch listener gets the container and a runnable posted for
 * this view, and the click listener wraps this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.ui.lib.databinding.LayoutV2ImageTextSnippetType57Binding
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener
import com.zomato.ui.lib.organisms.snippets.viewpager.base.TextPagesAdapter
import com.zomato.ui.lib.utils.DelayedPressTouchListener

/**
 * A snippet whose content shows pressed only after the tap timeout; a tap holds its carousel still
 * on the chosen page.
 */
class V2Type57Snippet(context: Context) : FrameLayout(context) {
    val containerLayout = LinearLayout(context).also { addView(it) }
    /**
     * Inflated straight into containerLayout, so that container must be declared first, because
     * property initializers run from top to bottom.
     */
    var binding: LayoutV2ImageTextSnippetType57Binding? =
        LayoutV2ImageTextSnippetType57Binding.inflate(LayoutInflater.from(context), containerLayout, true)
    var data: V2ImageTextSnippetDataType57? = null
        private set

    init {
        setOnTouchListener(DelayedPressTouchListener(containerLayout, SwitchRunnable(this, 17)))
        setOnClickListener(ActionClickListener(this, 14))
    }

    fun setData(item: V2ImageTextSnippetDataType57?) {
        data = item
        // With no binding, setData still stores the item but leaves the carousel as it was.
        val carousel = binding?.carouselView ?: return
        // A null item, carousel or list gives an empty adapter, so the pager shows no pages.
        val items = item?.carouselData?.items.orEmpty()
        carousel.viewPager.adapter = TextPagesAdapter(items)
        // Swiping is off only when enableScrolling is exactly false; both null and true allow it.
        carousel.viewPager.isUserInputEnabled = item?.enableScrolling != false
    }
}
