package com.zomato.library.mediakit.photos.photo;

/**
 * The screen that shows a restaurant's photos for {@link MerchantPhotosPresenter}.
 */
public interface MerchantPhotosView {
}
