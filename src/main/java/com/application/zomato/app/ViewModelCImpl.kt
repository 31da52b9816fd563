package com.application.zomato.app

import dagger.hilt.android.components.ViewModelComponent

/**
 * The component a view model is built in.
 */
class ViewModelCImpl(val singletonC: ZomatoAppComponent, val activityRetainedC: ActivityRetainedCImpl) :
    ViewModelComponent
