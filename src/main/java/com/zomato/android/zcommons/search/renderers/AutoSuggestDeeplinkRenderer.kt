/*
 * Pairs Data rows with deeplink suggestion holders: the base renderer matches items by Data's
 * class, createViewHolder wraps a fresh TextView with the renderer's listener, and bindView hands
 * each row to the holder's bind.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestDeeplinkViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import java.io.Serializable

/** Shows the suggestions of [query] that open a deeplink; a tap goes to [listener]. */
class AutoSuggestDeeplinkRenderer(private val listener: AutoSuggestDeeplinkViewHolder.Listener?) : BaseRenderer(Data::class.java) {
    /** One suggestion row, found for [query]. */
    class Data(val data: AutoSuggestData, val query: String) : UniversalRvData, Serializable

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AutoSuggestDeeplinkViewHolder(TextView(parent.context), listener)

    /**
     * Both casts assume Data items and holders made by createViewHolder above; anything else
     * throws ClassCastException.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder as AutoSuggestDeeplinkViewHolder).bind(item as Data)
    }
}
