package androidx.media3.datasource

import android.net.Uri

/**
 * Stand-in for media3's short-named resolving data source: [b_2] resolves a data spec before it is
 * read ([b_2.b]) and the uri it reports ([b_2.d]).
 */
class k_2 {
    interface b_2 {
        fun b(dataSpec: DataSpec): DataSpec
        fun d(uri: Uri): Uri
    }
}
