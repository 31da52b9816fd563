package com.zomato.chatsdk.chatuikit.rv.renderers

import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData

/** Draws a chat form's text field; [Payload] names the part of the row a change redraws. */
class ChatInputTextViewRenderer : ChatFormFieldRenderer(ChatInputTextViewData::class.java) {
    enum class Payload { ErrorTextChanged }
}
