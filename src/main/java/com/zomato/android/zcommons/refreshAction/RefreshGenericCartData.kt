package com.zomato.android.zcommons.refreshAction

/** What a generic cart refresh asks for. */
class RefreshGenericCartData
