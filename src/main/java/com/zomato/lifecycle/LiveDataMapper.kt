package com.zomato.lifecycle

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/** Maps a LiveData's values as they come. */
object LiveDataMapper {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, mapper: (X) -> Y): LiveData<Y> = source.map(mapper)

    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, mapper: Function<in X, out Y>): LiveData<Y> = source.map { mapper.apply(it) }
}
