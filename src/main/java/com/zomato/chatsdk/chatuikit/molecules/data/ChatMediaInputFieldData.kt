package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.chatsdk.chatuikit.data.ChatFormFieldData

/** A photo or file field of a chat form. */
class ChatMediaInputFieldData : ChatFormFieldData()
