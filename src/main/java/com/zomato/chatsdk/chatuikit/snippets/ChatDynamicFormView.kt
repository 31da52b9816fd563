package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.o
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ChatFormFieldData
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatDateRangePickerRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatInputTextViewRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatMediaInputFieldRenderer
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** A form the chat asks the user to fill: its fields in a list, each showing the error its check found. */
class ChatDynamicFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val adapter: UniversalAdapter? =
        UniversalAdapter(listOf(ChatInputTextViewRenderer(), ChatDateRangePickerRenderer(), ChatMediaInputFieldRenderer()))
    var recyclerView: RecyclerView? = RecyclerView(context).also {
        it.layoutManager = LinearLayoutManager(context)
        it.adapter = adapter
        addView(it)
    }

    fun setFields(fields: List<ChatFormFieldData>) {
        adapter?.updateItems(fields)
    }

    /** Shows [errorText] on the field at [position] once the list has laid out its rows. */
    fun showFieldError(position: Int, errorText: TextData) {
        val field = adapter?.getItemAt(position) ?: return
        post(o(this, 15, Pair(position, field), errorText))
    }
}
