package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import java.io.Serializable

/** A playlist page: its snippets. */
class PlaylistData(val results: List<Any?>? = null) : Serializable
