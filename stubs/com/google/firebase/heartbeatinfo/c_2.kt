package com.google.firebase.heartbeatinfo

import android.content.Context
import com.google.firebase.inject.b_2
import com.google.firebase.platforminfo.f_2
import java.util.concurrent.Executor

/**
 * Stand-in for Firebase's short-named heartbeat controller (Firebase is not served here): the
 * app's heartbeats stored under [persistenceKey], for [consumers], tagged with [userAgent]'s
 * agent, written on [executor].
 */
class c_2(
    val context: Context?,
    val persistenceKey: String?,
    val consumers: Set<d_2>,
    val userAgent: b_2<f_2>?,
    val executor: Executor?
)
