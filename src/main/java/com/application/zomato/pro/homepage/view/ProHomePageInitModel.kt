package com.application.zomato.pro.homepage.view

import java.io.Serializable

/** What the membership home page opens with: the link's query parameters. */
class ProHomePageInitModel(val queryParams: HashMap<String, String>) : Serializable
