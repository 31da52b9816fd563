package com.zomato.ui.lib.organisms.snippets.imagetext.v2type45

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * The v2 type-45 image-text snippet: its top container, tracked when tapped.
 */
data class V2ImageTextSnippetDataType45(val topContainer: TopContainer? = null) {
    class TopContainer : BaseTrackingData()
}
