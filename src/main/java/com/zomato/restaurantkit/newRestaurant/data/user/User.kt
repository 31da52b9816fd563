/*
 * A user as Gson parses it: each private field takes the JSON key in its @SerializedName, stays
 * null when that key is missing, and is read back through its getter. Container is the outer shape
 * holding one User under "user".
 */
package com.zomato.restaurantkit.newRestaurant.data.user

import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant
import com.zomato.zdatakit.userModals.Follow
import com.zomato.zdatakit.userModals.ReviewLimit
import java.io.Serializable

/**
 * A user: review limit, wishlist, followers and following.
 */
class User : Serializable {
    @SerializedName("review_limit")
    private val reviewLimit: ReviewLimit? = null

    @SerializedName("wishlist")
    private val wishlist: ArrayList<Restaurant>? = null

    @SerializedName("followers")
    private val followers: ArrayList<Follow>? = null

    @SerializedName("following")
    private val following: ArrayList<Follow>? = null

    fun getReviewLimit(): ReviewLimit? = reviewLimit

    /**
     * An absent key leaves the list null, not empty, so callers must check.
     */
    fun get_wishlist(): ArrayList<Restaurant>? = wishlist

    fun get_followers(): ArrayList<Follow>? = followers

    fun get_following(): ArrayList<Follow>? = following

    /** The JSON shape that holds one User under "user". */
    class Container : Serializable {
        @SerializedName("user")
        private val user: User? = null

        fun getUser(): User? = user
    }
}
