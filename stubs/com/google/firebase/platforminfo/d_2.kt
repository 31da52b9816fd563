package com.google.firebase.platforminfo

/** Stand-in for Firebase's short-named library version: a library's name and version. */
data class d_2(val libraryName: String, val version: String)
