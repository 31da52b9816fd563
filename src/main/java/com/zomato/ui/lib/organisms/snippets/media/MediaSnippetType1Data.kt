package com.zomato.ui.lib.organisms.snippets.media

import java.io.Serializable

/** A media snippet: what it shows ([MediaContent.mediaData], an image, a video...). */
class MediaSnippetType1Data(val mediaContent: MediaContent? = null) : Serializable {
    class MediaContent(val mediaData: Serializable? = null) : Serializable
}
