package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/** A backend request an action makes, by its [url], with the params and JSON body it posts. */
class ApiCallActionData(val url: String?, val postParams: String? = null, var postBody: String? = null) : Serializable
