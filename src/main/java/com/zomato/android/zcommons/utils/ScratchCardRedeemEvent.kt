package com.zomato.android.zcommons.utils

/** The event bus key posted when a scratch card has been redeemed. */
object ScratchCardRedeemEvent
