package androidx.work.impl

/** Stand-in for WorkManager's start-stop token (short name `u`): the id of the work it starts. */
class u(@JvmField val workSpecId: String)
