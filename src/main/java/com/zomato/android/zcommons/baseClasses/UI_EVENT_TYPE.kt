package com.zomato.android.zcommons.baseClasses

/** The step of a screen's life a traced UI event marks. */
enum class UI_EVENT_TYPE {
    CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
}
