package com.zomato.chatsdk.chatuikit.rv.renderers

import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData

/** Draws a chat form's photo or file field; [Payload] names the part of the row a change redraws. */
class ChatMediaInputFieldRenderer : ChatFormFieldRenderer(ChatMediaInputFieldData::class.java) {
    enum class Payload { ErrorTextChanged }
}
