package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/** The search header that the home data carries as a snippet. */
class SearchSnippetHeaderData : Serializable
