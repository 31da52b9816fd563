package com.zomato.chatsdk.chatuikit.rv.data

import com.zomato.chatsdk.chatuikit.data.ChatFormFieldData

/** A text field of a chat form. */
class ChatInputTextViewData : ChatFormFieldData()
