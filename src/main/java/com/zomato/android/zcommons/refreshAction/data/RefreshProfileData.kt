package com.zomato.android.zcommons.refreshAction.data

/** What a profile refresh asks for. */
class RefreshProfileData
