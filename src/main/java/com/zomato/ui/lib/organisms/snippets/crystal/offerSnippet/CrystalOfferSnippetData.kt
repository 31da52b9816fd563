package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** An offer shown by the order's marker on the tracking map, with the [code] a tap shows. */
data class CrystalOfferSnippetData(val title: TextData? = null, val subtitle: TextData? = null, val code: String? = null) : UniversalRvData, Serializable
