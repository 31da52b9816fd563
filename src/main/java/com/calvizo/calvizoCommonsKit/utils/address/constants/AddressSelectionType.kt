package com.calvizo.calvizoCommonsKit.utils.address.constants

/** Where an address is being picked from. */
enum class AddressSelectionType {
    SOURCE_FEED
}
