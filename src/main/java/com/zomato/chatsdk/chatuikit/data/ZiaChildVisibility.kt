package com.zomato.chatsdk.chatuikit.data

/** Whether the options under an assistant's message show. */
enum class ZiaChildVisibility { VISIBLE, GONE }
