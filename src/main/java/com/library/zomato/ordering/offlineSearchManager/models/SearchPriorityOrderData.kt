package com.library.zomato.ordering.offlineSearchManager.models

/** A field of a menu item to search ("TITLE", "DESCRIPTION", "SEARCH_ALIAS", "SUB_RES_NAME") and its priority. */
class SearchPriorityOrderData(val type: String?, val priority: Int?)
