package com.zomato.ui.atomiclib.data.text

import java.io.Serializable

/**
 * A text the backend sends for a view to show.
 */
class TextData(val text: String?) : Serializable
