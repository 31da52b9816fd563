package com.google.firebase.inject

/** Stand-in for Firebase's short-named component provider (`b_2`): a [Provider]. */
interface b_2<T> : Provider<T>
