package com.library.zomato.ordering.dine.history.timeline.data

import java.io.Serializable

/** What a dining screen opens with: the link's query parameters. */
class DineTimelineInitModel(val queryParams: HashMap<String, String>) : Serializable
