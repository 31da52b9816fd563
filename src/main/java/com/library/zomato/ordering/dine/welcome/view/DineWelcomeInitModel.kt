package com.library.zomato.ordering.dine.welcome.view

import java.io.Serializable

/** What a dining screen opens with: the link's query parameters. */
class DineWelcomeInitModel(val queryParams: HashMap<String, String>) : Serializable
