package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A playlist page: its title and its snippets. */
class PlaylistData(val results: List<Any?>? = null, val title: TextData? = null) : Serializable
