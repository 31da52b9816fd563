package com.zomato.ui.lib.atom

import android.view.View
import com.zomato.ui.lib.molecules.AudioFab

/** A tap on an [AudioFab]; [kind] 1 plays or pauses its clip. */
class AudioFabClickListener(private val target: AudioFab, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> target.toggle()
        }
    }
}
