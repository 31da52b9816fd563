package com.library.zomato.ordering.menucart.views

import androidx.fragment.app.Fragment

/** The sheet that picks the item of an offer. */
class OfferItemSelectionSheetFragment : Fragment() {
    companion object
}
