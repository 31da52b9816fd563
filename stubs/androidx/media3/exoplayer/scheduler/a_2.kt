package androidx.media3.exoplayer.scheduler

/** Stand-in for media3's short-named requirements watcher (media3 is not served here): [b_2] marks its listeners. */
class a_2 {
    interface b_2
}
