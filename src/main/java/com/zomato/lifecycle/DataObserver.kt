package com.zomato.lifecycle

import androidx.lifecycle.Observer

/**
 * An observer of a LiveData or bus event whose value it casts itself.
 */
interface DataObserver : Observer<Any?>
