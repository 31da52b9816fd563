package com.zomato.ui.lib.utils.rv.viewrenderer.base

import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListItemClickListener
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.NestedListSnippetData
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider

/**
 * Renders snap list rows ([Data]) that follow [lifecycleOwner]: their items, drawn by [items],
 * snap into place one at a time.
 */
class LifecycleHorizontalSnapListVR(
    items: List<Any>? = null,
    val interactionListener: UILibBaseSnippetInteractionProvider? = null,
    callback: SnapCallback? = null,
    val hzListItemClickListener: HorizontalListItemClickListener? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : BaseHorizontalListSnapVR(Data::class.java, items, callback) {
    class Data(items: List<UniversalRvData>? = null) : NestedListSnippetData(items)
}
