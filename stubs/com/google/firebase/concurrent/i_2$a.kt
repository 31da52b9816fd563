package com.google.firebase.concurrent

/** Stand-in for the completer of Firebase's delegating executor service (not served here): it completes the scheduled future [this$0]. */
class `i_2$a`(@JvmField val `this$0`: i_2.ScheduledTask) : i_2.b_2()
