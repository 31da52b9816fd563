package com.application.zomato.collections.v14.models

import java.io.Serializable

/** Which collection a collection page opens: by id (in a city) or by a user's share hash. */
class CollectionBundleDataClass : Serializable {
    var cityId: Int = 0
    var collectionId: String? = null
    var source: String? = null
    var ucShareHash: String? = null
}
