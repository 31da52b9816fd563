package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/** A backend request an action makes, by its [url]. */
class ApiCallActionData(val url: String?) : Serializable
