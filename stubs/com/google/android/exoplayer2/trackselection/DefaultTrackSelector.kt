package com.google.android.exoplayer2.trackselection

import androidx.camera.core.impl.O
import com.google.common.collect.Ordering

/**
 * Stand-in for ExoPlayer's track selector (not in the served exoplayer-common): [e], its ordering
 * of format values, an unset value (-1) first.
 */
class DefaultTrackSelector {
    companion object {
        @JvmField
        val e: Ordering<Int> = Ordering.from { first: Int, second: Int -> O(6).compare(first, second) }
    }
}
