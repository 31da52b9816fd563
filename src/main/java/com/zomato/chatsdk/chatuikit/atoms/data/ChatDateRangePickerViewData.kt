package com.zomato.chatsdk.chatuikit.atoms.data

import com.zomato.chatsdk.chatuikit.data.ChatFormFieldData

/** A date range field of a chat form. */
class ChatDateRangePickerViewData : ChatFormFieldData()
