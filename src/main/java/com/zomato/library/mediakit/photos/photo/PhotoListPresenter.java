/*
 * Holds the query state for a restaurant's photo list and starts the fetch. loadPhotos first tells
 * the PhotoListView to show loading. It then merges the default network params with the map
 * NetworkUtils.getParamsMap builds from tag. Finally it enqueues a getCategoryPhotos call for
 * resId and sortOrder whose result goes to a PhotoFetchCallback holding this presenter.
 */
package com.zomato.library.mediakit.photos.photo;

import com.application.zomato.gallery.PhotoFetchCallback;
import com.library.zomato.commonskit.CommonsKitInstance;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.library.mediakit.photos.network.PhotosApi;
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;

import java.util.HashMap;

public final class PhotoListPresenter {

    public CategoryPhotoResponse response;
    public int resId;
    public String cursor;
    public String sortOrder;
    public String subtitle;
    public String title;
    public String resName;
    public String tag;
    public int pageNumber;
    public final PhotoListView view;

    public PhotoListPresenter(PhotoListView view) {
        this.view = view;
    }

    public final void loadPhotos() {
        view.showLoading(true);

        // Copying into a new HashMap means the putAll below writes to this map, not to the one
        // getDefaultParams returned.
        HashMap params = new HashMap<>(NetworkUtils.getDefaultParams());
        params.putAll(NetworkUtils.getParamsMap(tag));

        PhotosApi photosApi = CommonsKitInstance.createService(PhotosApi.class);
        photosApi.getCategoryPhotos(resId, sortOrder, 24, 0, params).enqueue(new PhotoFetchCallback(this, 3));
    }
}
