package com.calvizo.calvizoCommonsKit.base.action.blinkitaction.deserializer

import java.io.Serializable

/** An action as the backend sends it: its [type] and the data that type reads. */
class CalvizoGenericActionData(val type: String? = null, val data: Any? = null) : Serializable
