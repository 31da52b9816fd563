package com.zomato.android.zcommons.refreshAction.data

/** What a menu page refresh asks for. */
class MenuRefreshPageData
