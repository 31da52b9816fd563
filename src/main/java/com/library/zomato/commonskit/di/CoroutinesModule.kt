package com.library.zomato.commonskit.di

import kotlinx.coroutines.C
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object CoroutinesModule {
    /**
     * A scope whose work runs on [dispatcher]; one failed job does not cancel the others.
     */
    fun provide(dispatcher: CoroutineDispatcher): C = CoroutineScope(SupervisorJob() + dispatcher)
}
