package dagger.hilt.android

/** Stand-in for Hilt's view model lifecycle: the marker a view model component builder needs. */
interface ViewModelLifecycle
