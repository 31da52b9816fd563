package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.SerializedName

/** Where a button stands in its row. */
enum class ButtonAlignment {
    @SerializedName("left") LEFT,
    @SerializedName("center") CENTER,
    @SerializedName("right") RIGHT
}
