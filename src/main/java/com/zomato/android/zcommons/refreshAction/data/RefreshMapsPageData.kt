package com.zomato.android.zcommons.refreshAction.data

/** What a maps page refresh asks for. */
class RefreshMapsPageData
