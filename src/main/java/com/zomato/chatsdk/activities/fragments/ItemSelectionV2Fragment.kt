package com.zomato.chatsdk.activities.fragments

/** The chat's item picker (items in argument [ARG_ITEMS]); its back button leaves it. */
class ItemSelectionV2Fragment : ChatListPageFragment(16, ARG_ITEMS) {
    companion object {
        const val ARG_ITEMS = "items"
    }
}
