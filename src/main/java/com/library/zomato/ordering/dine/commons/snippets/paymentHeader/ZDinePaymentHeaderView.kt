package com.library.zomato.ordering.dine.commons.snippets.paymentHeader

import android.content.Context
import android.widget.LinearLayout
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener

/** The header of a dine-in bill's payment section. */
class ZDinePaymentHeaderView(context: Context) : LinearLayout(context) {
    init {
        setOnClickListener(SnippetClickListener(this, 10))
    }
}
