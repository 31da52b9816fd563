package com.library.zomato.ordering.utils

/** The screens whose load failures are tracked. */
enum class SCREEN_FAILURE_TYPE {
    ORP_SCREEN_FAILURE,
    TABBED_HOME_SCREEN_FAILURE
}
