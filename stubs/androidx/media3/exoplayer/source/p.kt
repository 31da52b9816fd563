package androidx.media3.exoplayer.source

/** Stand-in for media3's short-named media period id (media3 is not served here): [b_2] names one period. */
class p {
    class b_2(val periodUid: Any)
}
