package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A field of a chat form, with the error its last check found (none while it is valid). */
abstract class ChatFormFieldData : UniversalRvData {
    private var errorText: TextData? = null

    fun getErrorText(): TextData? = errorText

    fun setErrorText(errorText: TextData?) {
        this.errorText = errorText
    }
}
