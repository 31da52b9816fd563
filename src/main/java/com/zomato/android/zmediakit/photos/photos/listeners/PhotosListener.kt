package com.zomato.android.zmediakit.photos.photos.listeners

/** What the photos grid's rows report to their screen. */
interface PhotosListener
