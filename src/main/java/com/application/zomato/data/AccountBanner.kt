package com.application.zomato.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A banner of the account page.
 */
class AccountBanner : Serializable {
    /** The JSON shape that holds one AccountBanner under "account_banner". */
    class Container : Serializable {
        @SerializedName("account_banner")
        private val accountbanner: AccountBanner? = null

        fun getAccountBanner(): AccountBanner? = accountbanner
    }
}
