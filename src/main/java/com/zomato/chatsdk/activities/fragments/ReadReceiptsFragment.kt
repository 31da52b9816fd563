package com.zomato.chatsdk.activities.fragments

/** Who has read a message (names in argument [ARG_READERS]); its back button leaves it. */
class ReadReceiptsFragment : ChatListPageFragment(17, ARG_READERS) {
    companion object {
        const val ARG_READERS = "readers"
    }
}
