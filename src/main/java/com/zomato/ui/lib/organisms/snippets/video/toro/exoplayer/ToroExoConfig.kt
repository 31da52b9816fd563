package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.net.Uri
import androidx.media3.datasource.DataSpec

/** The video snippets' player settings: how a data spec and a video's uri are resolved before playing. */
class ToroExoConfig {
    fun interface DataSpecResolver {
        fun resolveDataSpec(dataSpec: DataSpec): DataSpec
    }

    fun interface UriTranslator {
        fun translate(key: Uri?): Uri?
    }
}
