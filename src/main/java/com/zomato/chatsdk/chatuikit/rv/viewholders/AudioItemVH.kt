package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.chatsdk.chatuikit.data.AudioBubbleData
import com.zomato.chatsdk.viewmodels.AudioPlayerViewModel

/** An audio message of the chat: a tap plays or pauses it, once it is bound. */
class AudioItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var audioData: AudioBubbleData? = null
    var audioPlayerViewModel: AudioPlayerViewModel? = null

    /** Told when the play button of an audio message is tapped. */
    interface Interaction {
        fun onAudioClicked(data: AudioBubbleData)
    }

    var interaction: Interaction? = null

    init {
        itemView.setOnClickListener(SwitchingClickListener(this, 22))
    }

    fun bind(data: AudioBubbleData, player: AudioPlayerViewModel) {
        audioData = data
        audioPlayerViewModel = player
    }
}
