package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Stand-in for remote config's short-named fetcher (the service can't be had here): [a] fetches nothing. */
class e_2 {
    fun a(): Task<*> = Tasks.forResult(false)
}
