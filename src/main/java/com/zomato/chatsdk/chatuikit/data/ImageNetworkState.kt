package com.zomato.chatsdk.chatuikit.data

/** Where a chat image stands: being fetched, failed, or saved on the device. */
enum class ImageNetworkState {
    LOADING,
    ERROR,
    ON_DISK
}
