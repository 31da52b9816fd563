package com.application.zomato.app

/**
 * Builds the component of a fragment inside an activity component.
 */
class ChildComponentBuilder(
    val singletonC: ZomatoAppComponent,
    val activityRetainedC: ActivityRetainedCImpl,
    val activityC: ActivityComponentImpl
)
