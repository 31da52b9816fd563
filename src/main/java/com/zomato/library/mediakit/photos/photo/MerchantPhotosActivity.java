/*
 * Screen that shows a restaurant's photo album inside a PhotoFragment. onCreate builds a
 * MerchantPhotosPresenter and copies the restaurant id, name, locality, thumbnail and album from
 * the intent extras into it. It then reads those values back out of the presenter to fill the
 * fragment's arguments. If the id is missing or the name is empty, the activity finishes at once.
 * onDestroy clears the presenter's view reference that onCreate set.
 */
package com.zomato.library.mediakit.photos.photo;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.application.zomato.R;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.library.mediakit.photos.photo.fragments.PhotoFragment;
import com.zomato.ui.android.utils.ActivityUtils;
import com.zomato.zdatakit.restaurantModals.PhotoAlbum;

public class MerchantPhotosActivity extends ZToolBarActivity implements MerchantPhotosView {

    public MerchantPhotosPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_photos);
        setUpToolbar("", true, 0, null);

        findViewById(R.id.merchant_photos_root);

        presenter = new MerchantPhotosPresenter();
        presenter.view = this;

        Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
        // Only res_id and a non-empty res_name are required; a missing locality or thumbnail
        // passes through as null.
        if (bundle != null && bundle.containsKey("res_id") && !TextUtils.isEmpty(bundle.getString("res_name"))) {
            presenter.resId = bundle.getInt("res_id");
            presenter.resName = bundle.getString("res_name");
            presenter.resLocalityVerbose = bundle.getString("res_locality_verbose");
            presenter.resThumbImage = bundle.getString("res_thumb_image");
            presenter.photoAlbum = (PhotoAlbum) bundle.getSerializable("photo_album");

            // presenter.view was set to this activity a few lines above, so the cast always
            // succeeds.
            MerchantPhotosActivity activity = (MerchantPhotosActivity) presenter.view;
            PhotoAlbum photoAlbum = activity.presenter.photoAlbum;
            Bundle arguments = new Bundle();
            arguments.putSerializable("photo_fragment_data", photoAlbum);
            arguments.putInt("total_photo_count", photoAlbum.getTotalPhotoCount());
            arguments.putInt("res_id", activity.presenter.resId);
            arguments.putString("res_name", activity.presenter.resName);
            arguments.putString("res_locality_verbose", activity.presenter.resLocalityVerbose);
            arguments.putString("res_thumb_image", activity.presenter.resThumbImage);
            arguments.putSerializable("photo_fragment_source", PhotoConstants.Source.MERCHANT_PHOTO);
            Fragment fragment = new PhotoFragment();
            fragment.setArguments(arguments);
            ActivityUtils.addFragment(fragment, R.id.merchant_photo_fragment_container,
                    activity.getSupportFragmentManager(), "MerchantPhotosActivity");
        } else {
            // Without restaurant data there is nothing to show
            ((MerchantPhotosActivity) presenter.view).finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the reference before super.onDestroy keeps the presenter from pointing at a
        // destroyed activity.
        presenter.view = null;
        super.onDestroy();
    }

}
