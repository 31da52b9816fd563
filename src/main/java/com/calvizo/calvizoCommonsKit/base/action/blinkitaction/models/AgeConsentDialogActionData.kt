package com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models

import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.deserializer.CalvizoGenericActionData
import java.io.Serializable

/** The age consent dialog: the actions each of its buttons ("positive", "negative") runs. */
class AgeConsentDialogActionData(
    val triggerActions: Map<String, List<CalvizoGenericActionData>>? = null
) : Serializable
