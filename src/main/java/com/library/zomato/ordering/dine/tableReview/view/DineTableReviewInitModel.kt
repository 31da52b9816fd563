package com.library.zomato.ordering.dine.tableReview.view

import java.io.Serializable

/** What a dining screen opens with: the link's query parameters. */
class DineTableReviewInitModel(val queryParams: HashMap<String, String>) : Serializable
