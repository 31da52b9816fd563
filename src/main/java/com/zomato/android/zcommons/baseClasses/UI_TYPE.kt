package com.zomato.android.zcommons.baseClasses

/** The kind of screen a traced UI event happened on. */
enum class UI_TYPE {
    ACTIVITY, FRAGMENT, BOTTOM_SHEET
}
