package com.zomato.ui.lib.organisms.snippets.inputtext

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.smartView.SwitchRunnable

/** A text-input row; one bound to take the focus gets it, with the keyboard up, once laid out. */
class ZInputType3VH(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView) {
    val editText = EditText(itemView.context).also { itemView.addView(it) }
    val context: Context get() = itemView.context

    fun bind(text: String?, requestFocus: Boolean) {
        editText.setText(text)
        if (requestFocus) itemView.post(SwitchRunnable(this, 20))
    }
}
