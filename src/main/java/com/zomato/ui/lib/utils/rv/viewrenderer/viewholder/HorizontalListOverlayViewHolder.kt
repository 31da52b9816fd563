package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import com.application.zomato.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data

/** A horizontal list's row with an animation played over it once the row is shown. */
class HorizontalListOverlayViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView) {
    interface InteractionListener {
        fun onBGActionButtonClicked(clickAction: ActionItemData?)
    }

    var listener: InteractionListener? = null
    val overlayAnimationView = ZLottieAnimationView(itemView.context).apply { visibility = View.GONE }
        .also { itemView.addView(it) }

    /** A type-3 background's button, or a type-6 background as a whole, passes its action on. */
    fun bindBackground(button: View, type3: BGLayoutType3Data?, type6: BGLayoutType6Data?) {
        button.setOnClickListener(when {
            type3 != null -> SnippetClickListener(SnippetClickListener.CLICK_TYPE_13, this, type3)
            type6 != null -> SnippetClickListener(SnippetClickListener.CLICK_TYPE_14, type6, this)
            else -> null
        })
    }

    fun bind(overlayAnimation: AnimationData?) {
        overlayAnimationView.visibility = View.GONE
        if (overlayAnimation?.url != null) itemView.post(DispatchRunnable(18, this, overlayAnimation))
    }

    private var adapter: UniversalAdapter? = null

    /**
     * A row inflated from one of the overlay list layouts: its inner list draws its items with
     * [renderers], and taps on its background go to [listener].
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        itemView: View,
        renderers: MutableList<in BaseViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>,
        listener: InteractionListener?
    ) : this(itemView as FrameLayout) {
        this.listener = listener
        adapter = UniversalAdapter(renderers as List<BaseRenderer>)
        getRecyclerView()?.let {
            it.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            it.adapter = adapter
        }
    }

    fun getRecyclerView(): RecyclerView? = itemView.findViewById(R.id.recyclerView)

    /** Shows [data]: its header title, frame colour and items; its type-3 or type-6 background passes taps on. */
    fun bindData(data: HorizontalOverlayRvData) {
        itemView.findViewById<ZTextView?>(R.id.tv_feature_set)?.setTextDataAndVisibility(ZTextData.create(23, data.headerTitle))
        ViewUtils2.getColorFromData(itemView.context, data.frameBackgroundColor)?.let { itemView.setBackgroundColor(it) }
        adapter?.updateItems(data.horizontalListItems.orEmpty())
        val background = data.layoutModel?.getBgLayoutData() ?: data.fallbackLayoutModel?.getBgLayoutData()
        itemView.findViewById<View?>(R.id.type_3_container)?.let { bindBackground(it, background as? BGLayoutType3Data, null) }
        itemView.findViewById<View?>(R.id.type_6_container)?.let { bindBackground(it, null, background as? BGLayoutType6Data) }
    }

    /** Puts [items] in at [offset] and gives the items now shown; no list, null. */
    fun addItems(offset: Int, items: List<UniversalRvData>): List<UniversalRvData>? {
        val adapter = adapter ?: return null
        val shown = ArrayList(adapter.items)
        shown.addAll(offset.coerceIn(0, shown.size), items)
        adapter.updateItems(shown)
        return adapter.items.toList()
    }

    /** Puts [item] in at [index] (the end when none) and gives the items now shown; no list, null. */
    fun addItem(item: UniversalRvData, index: Int?): List<UniversalRvData>? {
        val adapter = adapter ?: return null
        return addItems(index ?: adapter.items.size, listOf(item))
    }

    /** Takes out the item at [position] and gives the items now shown; no such item, null. */
    fun removeItem(position: Int): List<UniversalRvData>? {
        val adapter = adapter ?: return null
        if (position !in adapter.items.indices) return null
        val shown = ArrayList(adapter.items)
        shown.removeAt(position)
        adapter.updateItems(shown)
        return adapter.items.toList()
    }

    fun updateItem(index: Int, payload: Any?) {
        adapter?.updateItemAt(index, payload)
    }

    /** The row is on screen again: its overlay animation, if shown, plays on. */
    fun onResume() {
        if (overlayAnimationView.visibility == View.VISIBLE) overlayAnimationView.resumeAnimation()
    }

    fun onPause() = overlayAnimationView.pauseAnimation()
}
