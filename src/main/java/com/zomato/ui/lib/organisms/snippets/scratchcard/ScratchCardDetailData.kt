package com.zomato.ui.lib.organisms.snippets.scratchcard

import java.io.Serializable

/** A scratch card to show: its id and the url its reveal is posted to. */
data class ScratchCardDetailData(val id: String? = null, val url: String? = null) : Serializable
