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
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.android.zcommons.zStories.StoryClickListener
import java.io.Serializable

/** A sheet where the chat asks for a line of text; closing it answers none, sending it the text trimmed. */
class TextInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {
    var listener: InputListener? = null
    var editText: EditText? = null

    /** What the sheet was opened with (argument [ARG_DATA]); it carries back the text typed. */
    val fragmentData: FragmentData? by lazy { arguments?.getSerializable(ARG_DATA) as? FragmentData }

    class FragmentData(val hint: String? = null) : Serializable {
        var editableText: String? = null
    }

    /** Told what was typed, or null when the sheet was closed. */
    interface InputListener {
        fun onInputResult(text: String?)

        /** The sheet's data, with the text submitted. */
        fun onTextSubmitted(data: FragmentData?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val input = EditText(context).apply { hint = fragmentData?.hint }
        editText = input
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(StoryClickListener(this@TextInputBottomSheetChatSDKFragment, 9))
            })
            addView(input)
            addView(Button(context).apply {
                setText(R.string.chat_send)
                setOnClickListener(SwitchingClickListener(this@TextInputBottomSheetChatSDKFragment, 15))
            })
        }
    }

    companion object {
        const val ARG_DATA = "fragment_data"
    }
}
