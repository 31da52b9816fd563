package com.google.android.exoplayer2.source.hls.playlist

import android.net.Uri

/**
 * Stand-in for ExoPlayer 2's short-named HLS playlist tracker (its HLS module is not in the
 * build): a [b_2] bundle loads one media playlist; [b_2.i] marks a load that waits its turn, and
 * [b_2.b] starts loading the playlist at a url, kept in [b_2.loadedUris] (no HLS server here).
 */
class a_2 {
    class b_2 {
        @JvmField
        var i = false

        val loadedUris = ArrayList<Uri>()

        fun b(uri: Uri) {
            loadedUris.add(uri)
        }
    }
}
