package com.daldelia.quickdelivery.ui.widgets.common.models

import java.io.Serializable

/** One widget of a quick delivery page. */
open class WidgetModel : Serializable
