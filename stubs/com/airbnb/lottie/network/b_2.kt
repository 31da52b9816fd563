package com.airbnb.lottie.network

/** Stand-in for a short-named Lottie network type the app's dispatchers carry (the served Lottie has no such name); nothing is called on it. */
interface b_2
