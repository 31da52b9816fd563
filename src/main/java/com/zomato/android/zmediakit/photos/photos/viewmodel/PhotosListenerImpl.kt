package com.zomato.android.zmediakit.photos.photos.viewmodel

import com.zomato.android.zmediakit.photos.photos.listeners.PhotosListener

/** The photos grid's listener, acting on [viewModel]. */
class PhotosListenerImpl(val viewModel: PhotosViewModel) : PhotosListener
