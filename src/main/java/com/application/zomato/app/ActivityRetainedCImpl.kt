package com.application.zomato.app

/**
 * The component that outlives an activity's configuration changes.
 */
class ActivityRetainedCImpl(val singletonC: ZomatoAppComponent)
