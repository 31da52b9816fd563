package com.zomato.chatsdk.chatuikit.rv.renderers

import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData

/** Draws a chat form's date range field; [Payload] names the part of the row a change redraws. */
class ChatDateRangePickerRenderer : ChatFormFieldRenderer(ChatDateRangePickerViewData::class.java) {
    enum class Payload { ErrorTextChanged }
}
