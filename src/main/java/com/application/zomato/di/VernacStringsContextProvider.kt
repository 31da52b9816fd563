package com.application.zomato.di

import com.application.zomato.app.FeatureFlags
import com.application.zomato.language.vernacstrings.VernacStringsRepo
import com.zomato.android.zcommons.vernac.init.VernacStringsInitializer

/**
 * Serves the app's translated strings from [vernacStringsProvider] while the feature is on.
 */
class VernacStringsContextProvider(
    val vernacStringsProvider: VernacStringsRepo,
    val zomatoFeatures: FeatureFlags
) : VernacStringsInitializer
