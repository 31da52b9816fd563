package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.io.Serializable

/** Opens the generic cart of [params]' service type, loaded by [cartApiActionData]. */
data class OpenGenericCartActionData(val params: Params? = null, val cartApiActionData: ApiCallActionData? = null) : Serializable {
    data class Params(val serviceType: String? = null) : Serializable
}
