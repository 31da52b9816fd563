package com.zomato.zdatakit.interfaces

/** A callback that a data row hands to its view, to be told of taps on it. */
interface ZDataCallback
