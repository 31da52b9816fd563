package com.zomato.commons.events

/** A key of the app's event bus; a [BusEvent] posted under it reaches its subscribers. */
interface EventKey
