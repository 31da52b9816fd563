package com.application.zomato.routers.handlers

/** The kind of page a resolved link names, as the link spells it. */
class DeeplinkPageType(val deeplinkPageType: String)
