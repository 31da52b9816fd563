package com.zomato.android.zcommons.refreshAction.data

/** What a dining pay cart refresh asks for. */
class ZomatoPayRefreshCartActionData
