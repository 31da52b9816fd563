package com.zomato.library.mediakit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The users a search for tags found.
 */
class UsersTagContainer : Serializable {
    @SerializedName("users")
    private val users: ArrayList<UserTag>? = null

    fun getUsers(): ArrayList<UserTag>? = users
}
