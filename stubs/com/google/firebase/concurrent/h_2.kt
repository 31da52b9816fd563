package com.google.firebase.concurrent

import java.util.concurrent.Executor

/** Stand-in for Firebase's short-named executor wrapper (not served under this name): [a] is the executor it runs on. */
class h_2(@JvmField val a: Executor)
