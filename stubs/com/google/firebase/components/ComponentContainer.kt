package com.google.firebase.components

/** Stand-in for Firebase's component container, the class the short name [q] stands for. */
typealias ComponentContainer = q
