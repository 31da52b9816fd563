/*
 * Photos screen for one restaurant. It hides the standard action bar in favour of a custom header
 * and hosts a PhotosParentFragment. onCreate swaps the visible header, sets the title, and uses
 * the res_name extra as the subtitle. It also wires the back arrow and the add action to click
 * listeners; the add listener carries the intent extras. The fragment is created with those same
 * extras as arguments, and only on a fresh start.
 */
package com.zomato.library.mediakit.photos.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.application.zomato.R;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher;
import com.zomato.gamification.handcricket.room.DispatchingClickListener;
import com.zomato.library.mediakit.photos.photo.fragments.PhotosParentFragment;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;

public class PhotosActivity extends ZToolBarActivity {

    public static final int ZERO_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos);
        setUpToolbar("", true, 0, null);

        Bundle bundle = getIntent().getExtras();

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        findViewById(R.id.photos_page_header).setVisibility(View.GONE);
        findViewById(R.id.orp_page_header).setVisibility(View.VISIBLE);

        ZIconFontTextView leftActionButton = findViewById(R.id.toolbar_arrow_back);
        leftActionButton.setTextColor(getResources().getColor(R.color.sushi_black));
        leftActionButton.setOnClickListener(new ClickDispatcher(this, 10));
        ZTextView titleText = findViewById(R.id.pageTitle);
        titleText.setText(getResources().getString(R.string.Photos));
        ZTextView pageSubTitle = findViewById(R.id.pageSubTitle);
        // When res_name is absent the subtitle falls back to an empty string.
        pageSubTitle.setText(bundle.getString("res_name", ""));
        ZIconFontTextView rightActionButton = findViewById(R.id.right_action_icon);
        rightActionButton.setText(getResources().getString(R.string.icon_font_camera_add));
        ZTextView rightActionText = findViewById(R.id.right_action_text);
        rightActionText.setText(getResources().getString(R.string.add));
        LinearLayout rightActionContainer = findViewById(R.id.right_action_container);
        rightActionContainer.setOnClickListener(new DispatchingClickListener(4, this, bundle));

        // The header and listeners above are set on every creation because the views are rebuilt
        // each time; only adding a new PhotosParentFragment is skipped when the activity is
        // re-created.
        if (savedInstanceState != null) {
            return;
        }
        Fragment newFragment = new PhotosParentFragment();
        newFragment.setArguments(bundle);

        FragmentManager depositSuccessfulFragmentManager = getSupportFragmentManager();

        androidx.fragment.app.a_2 depositSuccessfulTransaction = androidx.camera.core.internal.d_2.n(
                depositSuccessfulFragmentManager, depositSuccessfulFragmentManager);
        depositSuccessfulTransaction.h(R.id.rootLayout, newFragment, null, 1);
        depositSuccessfulTransaction.n(true);
    }
}
