package com.google.android.exoplayer2.offline

/** Stand-in for ExoPlayer's short-named download manager (its offline module is not served here): its download task [d_3]. */
class d_2 {
    /** A download in progress; [b] records its content length, per cent done and bytes downloaded. */
    class d_3 {
        var contentLength = -1L
            private set
        var percentDownloaded = 0f
            private set
        var bytesDownloaded = 0L
            private set

        fun b(contentLength: Long, percentDownloaded: Float, bytesDownloaded: Long) {
            this.contentLength = contentLength
            this.percentDownloaded = percentDownloaded
            this.bytesDownloaded = bytesDownloaded
        }
    }
}
