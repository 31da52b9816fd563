package com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models

import java.io.Serializable

/** An action that opens [url], a link inside or outside the app. */
class CalvizoDeeplinkActionData(val url: String?) : Serializable
