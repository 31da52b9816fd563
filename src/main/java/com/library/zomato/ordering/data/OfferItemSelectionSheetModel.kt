package com.library.zomato.ordering.data

/** The sheet for picking an offer's item. */
class OfferItemSelectionSheetModel
