package com.library.zomato.ordering.data.dine

/** The snack bar at the foot of a dining customisation sheet. */
class CustomisationBottomSnackBarData
