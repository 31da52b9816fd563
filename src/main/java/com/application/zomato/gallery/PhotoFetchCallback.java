/*
 * A Retrofit callback that acts only for kind 3, whose target is cast to a photo list presenter. A
 * failure stops the presenter view's refresh and loading. A response with a body stores it and
 * shows it as page 1, and a missing body is handled as a failure.
 */
package com.application.zomato.gallery;

import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.library.mediakit.photos.photo.PhotoListPresenter;
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse;

/**
 * Hands a page of photos to the screen that asked for it; kind names the asker (3: a photo list's
 * presenter).
 */
public final class PhotoFetchCallback extends APICallback<CategoryPhotoResponse> {

    public final Object target;
    public final int kind;

    public PhotoFetchCallback(Object target, int kind) {
        super();
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFailureImpl(retrofit2.Call<CategoryPhotoResponse> call, Throwable t) {
        // Any other kind makes both methods do nothing.
        if (kind == 3) {
            PhotoListPresenter presenter = (PhotoListPresenter) target;
            presenter.view.setRefreshing(false);
            presenter.view.showLoading(false);
        }
    }

    @Override
    public final void onResponseImpl(retrofit2.Call<CategoryPhotoResponse> call, retrofit2.Response<CategoryPhotoResponse> response) {
        // A null response or body goes down the failure path with a null throwable, so the view
        // still stops loading.
        CategoryPhotoResponse body = response != null ? response.body() : null;
        if (body == null) {
            onFailureImpl(call, null);
            return;
        }
        if (kind == 3) {
            PhotoListPresenter presenter = (PhotoListPresenter) target;
            presenter.response = body;
            presenter.cursor = body.getCursor();
            // The page number resets to 1 on every answer, and the body's cursor replaces the old
            // one.
            presenter.pageNumber = 1;
            presenter.view.setRefreshing(false);
            presenter.view.showLoading(false);
            presenter.view.showPhotos(body, presenter.pageNumber);
        }
    }
}
