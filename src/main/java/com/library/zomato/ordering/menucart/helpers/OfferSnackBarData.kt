package com.library.zomato.ordering.menucart.helpers

/** The snack bar that tells of an offer. */
class OfferSnackBarData
