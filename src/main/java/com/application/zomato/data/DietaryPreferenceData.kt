package com.application.zomato.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The dietary preference choice: the texts of which one is shown while a choice is saved.
 */
class DietaryPreferenceData(val loadingText: List<TextData?>?) : Serializable
