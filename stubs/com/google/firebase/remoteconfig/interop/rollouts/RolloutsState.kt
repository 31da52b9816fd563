package com.google.firebase.remoteconfig.interop.rollouts

/** Stand-in for remote config's rollouts state: the same class as its short name [c_2]. */
typealias RolloutsState = c_2
