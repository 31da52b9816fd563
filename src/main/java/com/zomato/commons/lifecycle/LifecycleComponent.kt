package com.zomato.commons.lifecycle

/**
 * A part of the app that follows the app's lifecycle.
 */
interface LifecycleComponent
