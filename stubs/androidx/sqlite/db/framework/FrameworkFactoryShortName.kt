package androidx.sqlite.db.framework

import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.e_2

/** Stand-in for the short-named create of the served factory: opens the served helper for [configuration]. */
fun FrameworkSQLiteOpenHelperFactory.a(configuration: e_2.b_2): e_2 = e_2(
    create(
        SupportSQLiteOpenHelper.Configuration.builder(configuration.a)
            .name(configuration.b)
            .callback(requireNotNull(configuration.c) { "An open helper needs a callback" })
            .noBackupDirectory(configuration.d)
            .allowDataLossOnRecovery(configuration.e)
            .build()
    )
)
