package com.google.firebase.remoteconfig.interop.rollouts

/** Stand-in for remote config's short-named rollouts state (not served here): the rollout assignments in force. */
class c_2(val assignments: Set<String>)
