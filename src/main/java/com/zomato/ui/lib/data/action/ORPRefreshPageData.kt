package com.zomato.ui.lib.data.action

/** What an order result page refresh asks for. */
class ORPRefreshPageData
