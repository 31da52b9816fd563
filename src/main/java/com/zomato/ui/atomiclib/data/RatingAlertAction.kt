package com.zomato.ui.atomiclib.data

/** An alert asking the user to rate the app; shown only when the app says it is due. */
class RatingAlertAction : AlertData()
