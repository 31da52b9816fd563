package com.zomato.android.zcommons.refreshAction.data

/** What a table booking page refresh asks for. */
class RefreshTrBookingPageActionData
