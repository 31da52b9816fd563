/*
 * Provides the translated strings database, a new instance built from the given context on each
 * call.
 */
package com.application.zomato.di

import android.content.Context
import com.application.zomato.language.data.VernacStringsDb

object DatabaseProvidesModule {
    fun provideVernacStringsDb(module: DatabaseModule, context: Context): VernacStringsDb =
        VernacStringsDb(context)
}
