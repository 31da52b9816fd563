package com.google.firebase.concurrent

/** Stand-in for a scheduled task of Firebase's delegating executor (not served under this name): it reports failures to its future [this$0]. */
class `i_2$a`(@JvmField val `this$0`: i_2.b_2)
