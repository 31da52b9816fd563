package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.text.TextData

/** A payment an action starts, with the confirmation it shows: its header's title. */
class PaymentsDataWrapper(val confirmationView: ConfirmationView? = null) {
    class ConfirmationView(val header: Header? = null)

    class Header(val titleData: TextData? = null)
}
