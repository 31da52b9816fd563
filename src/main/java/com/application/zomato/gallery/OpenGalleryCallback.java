/*
 * Loads the photos for an open-gallery request into the gallery. On success, each image URL
 * becomes a ZPhotoDetails passed to onPhotosLoaded, after which the pager adapter is refreshed.
 * Any failure, a non-success status, or an empty image list ends in onFailure, which hides the
 * progress view and shows an error state on a black background.
 */
package com.application.zomato.gallery;

import android.view.View;

import com.application.zomato.R;
import com.library.zomato.commonskit.CommonsKitInstance;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.network.ResponseCallback;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData;
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionDataCommonResponse;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

public final class OpenGalleryCallback implements ResponseCallback<Object> {

    public final ZGallery gallery;

    public OpenGalleryCallback(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        gallery.progressView.setVisibility(View.GONE);
        // Type 0 is shown when no network is available, and type 1 for every other failure.
        if (!NetworkUtils.isNetworkAvailable(gallery.getApplicationContext())) {
            gallery.noContentView.setNoContentViewType(0);
        } else {
            gallery.noContentView.setNoContentViewType(1);
        }
        gallery.noContentView.setBackgroundColor(ResourceUtils.getColor(R.color.color_absolute_black));
        gallery.noContentView.setMessageColor(R.color.sushi_white);
        gallery.noContentView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onSuccess(Object success) {
        OpenGalleryActionDataCommonResponse response = null;
        if (success != null) {
            // The untyped result is turned into a JSON tree and parsed back into the response
            // class. This means a result that is not a JSON object throws instead of reaching the
            // failure path.
            response = (OpenGalleryActionDataCommonResponse) CommonsKitInstance.fromJson(OpenGalleryActionDataCommonResponse.class, CommonsKitInstance.getGson().toJsonTree(success).getAsJsonObject().toString());
        }
        // The data is used only when the status is exactly "success" and the payload is present.
        // Anything else falls through to onFailure.
        if (response != null && "success".equals(response.getStatus())
                && response.getOpenGalleryActionDataResponse() != null) {
            final OpenGalleryActionData data = response.getOpenGalleryActionDataResponse();
            if (data.getImages() != null && data.getImages().size() > 0) {
                gallery.progressView.setVisibility(View.GONE);
                gallery.noContentView.setVisibility(View.GONE);
                ArrayList<ZPhotoDetails> zPhotoDetailsArrayList = new ArrayList<>();
                for (int index = 0; index < data.getImages().size(); index++) {
                    final ImageData imageData = (ImageData) data.getImages().get(index);
                    ZPhotoDetails zPhotoDetails = new ZPhotoDetails();
                    zPhotoDetails.setUrl(imageData.getUrl());
                    // Each entry gets the same fixed id and is marked as existing, so items can be
                    // told apart only by their URL.
                    zPhotoDetails.setId("open_gallery");
                    zPhotoDetails.setExists(true);
                    zPhotoDetailsArrayList.add(zPhotoDetails);
                }
                // The adapter is notified after the list is handed over, so the pager sees the new
                // item count.
                gallery.onPhotosLoaded(zPhotoDetailsArrayList.size(), zPhotoDetailsArrayList);
                gallery.pagerAdapter.notifyDataSetChanged();
                return;
            }
        }
        // This is called with null here, and onFailure does not use its argument.
        onFailure(null);
    }
}
