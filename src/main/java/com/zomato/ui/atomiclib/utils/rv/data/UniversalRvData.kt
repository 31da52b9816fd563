package com.zomato.ui.atomiclib.utils.rv.data

/**
 * An item of a list that the app's universal adapters render; each renderer takes one type.
 */
interface UniversalRvData
