package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.zStories.StoryClickListener

/** A sheet where the chat asks for a line of text; closing it answers none. */
class TextInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {
    var listener: InputListener? = null

    /** Told what was typed, or null when the sheet was closed. */
    interface InputListener {
        fun onInputResult(text: String?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val input = EditText(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(StoryClickListener(this@TextInputBottomSheetChatSDKFragment, 9))
            })
            addView(input)
            addView(Button(context).apply {
                setText(R.string.form_pick)
                setOnClickListener {
                    listener?.onInputResult(input.text.toString())
                    dismiss()
                }
            })
        }
    }
}
