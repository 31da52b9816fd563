package dagger.hilt.android.components

/** Stand-in for Hilt's view model component type. */
interface ViewModelComponent
