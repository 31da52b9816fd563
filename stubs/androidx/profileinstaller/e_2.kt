package androidx.profileinstaller

import android.content.Context
import java.util.concurrent.Executor

/**
 * Stand-in for the profile installer's short-named writer (the served one keeps this entry and its
 * callback package-private): [b] writes the baseline profile, [a] logs its diagnostics.
 */
object e_2 {
    @JvmField
    val a: ProfileInstaller.DiagnosticsCallback = ProfileInstaller.LOG_DIAGNOSTICS

    @JvmStatic
    fun b(context: Context, executor: Executor, callback: ProfileInstaller.DiagnosticsCallback, force: Boolean) =
        ProfileInstaller.writeProfile(context, executor, callback, force)
}
