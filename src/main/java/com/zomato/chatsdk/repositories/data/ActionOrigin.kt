package com.zomato.chatsdk.repositories.data

/** Where a chat action comes from, which decides how its handling shows. */
enum class ActionOrigin {
    /** Handled without a progress indicator. */
    NO_PROGRESS
}
