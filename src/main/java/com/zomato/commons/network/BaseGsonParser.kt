package com.zomato.commons.network

import com.google.gson.Gson
import com.library.zomato.commonskit.GsonProvider
import com.zomato.commons.network.utils.AdapterFactoryTypes

/**
 * Base of the app's parsers of backend answers.
 */
open class BaseGsonParser {
    companion object {
        /** The parser of backend answers for [type]; the app's set ([AdapterFactoryTypes.APP]) is its common parser. */
        @JvmStatic
        fun getGson(type: AdapterFactoryTypes, key: String?): Gson = GsonProvider.getGson()
    }
}
