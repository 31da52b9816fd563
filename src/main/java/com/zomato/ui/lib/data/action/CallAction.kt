package com.zomato.ui.lib.data.action

import java.io.Serializable

/** An action that dials [number]. */
data class CallAction(val number: String? = null) : Serializable
