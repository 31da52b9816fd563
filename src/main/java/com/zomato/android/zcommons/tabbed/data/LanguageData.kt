package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * A language the app can be shown in.
 */
class LanguageData : Serializable
