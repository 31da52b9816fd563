package com.application.zomato.app

import androidx.camera.camera2.internal.w0
import com.application.zomato.language.vernacstrings.VernacStringsRepo
import com.google.common.collect.ImmutableSet
import com.zomato.appupdate.helpers.AppUpdateHelper

/**
 * The app's component types, in the shape Hilt generates them.
 */
abstract class ZomatoApp_HiltComponents private constructor() {
    /**
     * The application-wide component: the app and its singletons are read from it.
     */
    abstract class SingletonC {
        abstract fun vernacStringsRepo(): VernacStringsRepo

        abstract fun featureFlags(): FeatureFlags

        abstract fun appUpdateHelper(): AppUpdateHelper

        abstract fun injectZomatoApp(app: ZomatoApp)

        abstract fun getDisableFragmentGetContextFix(): ImmutableSet<Boolean>

        abstract fun retainedComponentBuilder(): w0
    }
}
