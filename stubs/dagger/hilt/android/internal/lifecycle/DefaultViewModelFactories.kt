package dagger.hilt.android.internal.lifecycle

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/** Stand-in for Hilt's default view model factories, as the app's activity component hands them out. */
object DefaultViewModelFactories {
    /** The view model class names the component can build, and the builder that builds them. */
    class InternalFactoryFactory(
        val keySet: Set<String>,
        val viewModelComponentBuilder: ViewModelComponentBuilder
    )

    interface ActivityEntryPoint {
        fun getHiltInternalFactoryFactory(): InternalFactoryFactory
    }
}
