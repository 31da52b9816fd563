package androidx.profileinstaller

/**
 * Stand-in for the profile installer's short-named result step (the served profile installer
 * keeps its writer's diagnostics callback private): [c] hears each install result.
 */
class b(@JvmField val c: ProfileInstaller.DiagnosticsCallback)
