package androidx.core.view

/** Stand-in for a short-named AndroidX core type (not in the served library): its listener [b_2]. */
class c_2 {
    interface b_2
}
