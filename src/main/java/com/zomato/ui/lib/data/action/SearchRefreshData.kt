package com.zomato.ui.lib.data.action

/** What a search refresh asks for. */
class SearchRefreshData
