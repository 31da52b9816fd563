/*
 * Receives the details for one photo page and reports the result to ZGallery.onPhotoLoadResult,
 * passing along the position, the tag and the layout it was created with. A usable photo is stored
 * in gallery.photos and its loadedStates entry is set to true before the result is reported.
 * Network failures and rejected bodies both report false.
 */
package com.application.zomato.gallery;

import android.widget.LinearLayout;

import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

public final class PhotoDetailsCallback extends APICallback<ZPhotoDetails> {

    public final ZGallery gallery;
    public final int position;
    public final String sourceTag;
    public final LinearLayout layout;

    public PhotoDetailsCallback(int position, LinearLayout layout, ZGallery gallery, String sourceTag) {
        super();
        this.gallery = gallery;
        this.position = position;
        this.sourceTag = sourceTag;
        this.layout = layout;
    }

    @Override
    public final void onFailureImpl(retrofit2.Call<ZPhotoDetails> call, Throwable t) {
        ZGallery.onPhotoLoadResult(gallery, false, position, sourceTag, layout);
    }

    @Override
    public final void onResponseImpl(retrofit2.Call<ZPhotoDetails> call, retrofit2.Response<ZPhotoDetails> response) {
        ZPhotoDetails photo = response.body();
        // The response is ignored unless the id has at least two characters, so a failed load result
        // is reported for it.
        if (photo != null && photo.getId() != null && !photo.getId().equals("") && photo.getId().length() > 1) {
            // Both branches replace an existing entry at the position. They differ only when the
            // list is shorter: insert mode adds at the position, which throws if the position is
            // beyond the size, while the other mode appends at the end.
            if (gallery.insertAtPosition) {
                if (gallery.photos.size() > position) {
                    gallery.photos.set(position, photo);
                } else {
                    gallery.photos.add(position, photo);
                }
            } else {
                if (gallery.photos.size() > position) {
                    gallery.photos.set(position, photo);
                } else {
                    gallery.photos.add(photo);
                }
            }
            // The assignment sets loadedStates at this position to true and passes that value as
            // the success flag. This requires position to be within loadedStates.
            ZGallery.onPhotoLoadResult(gallery, (gallery.loadedStates[position] = true), position, sourceTag, layout);
        } else {
            ZGallery.onPhotoLoadResult(gallery, false, position, sourceTag, layout);
        }
    }
}
