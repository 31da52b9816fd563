package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A list row's holder: its view and the binder that puts each bound item on it (none for a row
 * that shows nothing). A view that is itself an [ItemBinder] is handed the item too.
 */
open class BindingViewHolder<D, VM : ItemBinder<D>> private constructor(itemView: View, val binder: VM?, unused: Unit?) :
    RecyclerView.ViewHolder(itemView) {

    constructor(itemView: View, binder: VM) : this(itemView, binder, null)

    constructor(binding: ViewBinding, binder: VM) : this(binding.root, binder, null)

    @Suppress("UNCHECKED_CAST")
    fun bind(data: D?) {
        binder?.bind(data)
        (itemView as? ItemBinder<D>)?.bind(data)
    }

    companion object {
        /** A holder whose item [bind] puts on [itemView]. */
        operator fun invoke(itemView: View, bind: (UniversalRvData?) -> Unit) =
            BindingViewHolder(itemView, ItemBinder<UniversalRvData> { bind(it) })

        /** A holder of a row that binds nothing. */
        operator fun invoke(itemView: View, binder: Nothing?) = BindingViewHolder<Any?, ItemBinder<Any?>>(itemView, binder, null)
    }
}
