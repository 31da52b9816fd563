package com.zomato.android.zmediakit.photos.photos.viewmodel

/** The item args of the picker screen: its items' events go to [viewModel]. */
class PhotoItemArgsImpl(val viewModel: SelectMediaViewModel) : PhotoItemViewModel.PhotoItemArgs {
    override val eventDispatcher: PhotoItemViewModel.EventDispatcher get() = viewModel
}
