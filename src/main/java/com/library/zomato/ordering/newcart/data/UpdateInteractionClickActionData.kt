package com.library.zomato.ordering.newcart.data

import java.io.Serializable

/** An action for the interaction of a page: [pageConfig] names the page and carries its data. */
data class UpdateInteractionClickActionData(val pageConfig: PageConfig? = null) : Serializable {
    data class PageConfig(val pageType: String? = null, val pageData: Serializable? = null) : Serializable
}
