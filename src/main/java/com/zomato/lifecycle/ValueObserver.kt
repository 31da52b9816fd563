package com.zomato.lifecycle

import androidx.lifecycle.Observer

/**
 * An observer of a LiveData of any value type.
 */
interface ValueObserver : Observer<Any?>
