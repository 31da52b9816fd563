package com.zomato.android.zcommons.refreshAction.data

/**
 * What a crystal page refresh asks for; passed on to the crystal view model's `onRefreshPage`.
 */
class RefreshCrystalPageData
