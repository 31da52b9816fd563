package com.zomato.ui.lib.organisms.snippets.scratchcard

import java.io.Serializable

/** A scratch card to show, by its [id]. */
data class ScratchCardDetailData(val id: String? = null) : Serializable
