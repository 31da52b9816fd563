/*
 * Callbacks the photo list presenter drives: loading and refresh indicators, and delivery of a
 * fetched CategoryPhotoResponse.
 */
package com.zomato.library.mediakit.photos.photo;

import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;

public interface PhotoListView {
    void setRefreshing(boolean val);
    void showLoading(boolean val);
    void showPhotos(CategoryPhotoResponse response, int initPageCount);
}
