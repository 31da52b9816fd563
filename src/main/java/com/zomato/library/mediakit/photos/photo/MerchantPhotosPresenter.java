package com.zomato.library.mediakit.photos.photo;

import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

/**
 * The restaurant whose photos a {@link MerchantPhotosView} shows.
 */
public class MerchantPhotosPresenter {
    public MerchantPhotosView view;
    public int resId;
    public String resName;
    public String resLocalityVerbose;
    public String resThumbImage;
    public PhotoAlbum photoAlbum;
}
