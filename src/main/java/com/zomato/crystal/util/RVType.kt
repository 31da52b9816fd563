package com.zomato.crystal.util

/**
 * The list of the crystal page that a carousel action comes from.
 */
enum class RVType {
    CRYSTAL_SUPPORT_PAGE_RV
}
