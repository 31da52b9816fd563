package com.application.zomato.gallery;

import android.os.Bundle;
import android.widget.TextView;

import com.application.zomato.R;
import com.application.zomato.app.CommonLib;
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity;

/**
 * The comments and likes of one photo (extra "photo_id"). Commenting needs a login; once the user
 * has logged in, the screen closes so the gallery shows the photo again.
 */
public class ZPhotoCommentsLikes extends BaseAppCompactActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_comments_likes);
        ((TextView) findViewById(R.id.photo_comments_title)).setText(getIntent().getStringExtra("photo_id"));
        findViewById(R.id.photo_comment_button).setOnClickListener(v -> {
            if (!CommonLib.isUserLoggedIn()) {
                CommonLib.openLoginPage(false, new GalleryLoginListener(this, 1), "PhotoCommentsPage", null);
            }
        });
    }
}
