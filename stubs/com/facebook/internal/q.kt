package com.facebook.internal

/** Stand-in for the Facebook SDK's short-named internal helper (the SDK is not served here): [b_2] marks its callbacks. */
class q {
    interface b_2
}
