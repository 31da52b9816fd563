package com.zomato.ui.lib.organisms.snippets.viewpager.base

import java.io.Serializable

/** A pager snippet's pages (their titles) and the page it opens on. */
data class BaseViewPagerSnippetData(val pages: List<String> = emptyList(), val selectedPosition: Int = 0) : Serializable
