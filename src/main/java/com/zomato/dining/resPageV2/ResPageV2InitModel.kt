package com.zomato.dining.resPageV2

import java.io.Serializable

/** What the dining restaurant page opens with: the link's parameters, "res_id" among them. */
class ResPageV2InitModel(val queryParams: MutableMap<String, String>) : Serializable
