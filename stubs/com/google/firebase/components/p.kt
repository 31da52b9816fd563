package com.google.firebase.components

/** Stand-in for Firebase's short-named qualified type: a component of [type] registered under [qualifier]. */
data class p<T>(val qualifier: Class<*>, val type: Class<T>)
