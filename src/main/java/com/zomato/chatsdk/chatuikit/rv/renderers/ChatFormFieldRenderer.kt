/*
 * Gives the form field renderers a shared row, a bare TextView filled with the field's error text;
 * each subclass here only supplies the data class it draws.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ChatFormFieldData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

/** Draws a chat form field of [type] as the error its last check found. */
abstract class ChatFormFieldRenderer(type: Class<out ChatFormFieldData>) : BaseRenderer(type) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    /**
     * Both casts assume the holder came from createViewHolder and the item is a ChatFormFieldData;
     * with no error text the row shows empty.
     */
    override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) {
        (holder.itemView as TextView).text = (item as ChatFormFieldData).getErrorText()?.text
    }
}
