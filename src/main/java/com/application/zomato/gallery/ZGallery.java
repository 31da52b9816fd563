/*
 * The page count comes from the photo ids when there are any, and from the photos list otherwise.
 * loadedStates marks the pages that already have their photo, and those pages are drawn without a
 * fetch. With ids, each page fetches its own details through loadPhoto as the pager creates it. An
 * open-gallery answer replaces photos and marks every page loaded. The caption follows the current
 * page and is redrawn on a page change, after a bulk load, and when the current page's own photo
 * arrives.
 */
package com.application.zomato.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.view.ResMenuCartActivity;
import com.bumptech.glide.Glide;
import com.library.zomato.commonskit.RetrofitHelper;
import com.zomato.android.zcommons.baseinterface.UserLoggedInListener;
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity;
import com.zomato.ui.android.nocontentview.NoContentView;
import com.zomato.zdatakit.restaurantModals.Restaurant;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The photo gallery: one page a photo, with the photo's restaurant as caption. It shows the photos
 * of the ids it is opened with (extra "photo_id", or "photo_ids"), each fetched on its page, or the
 * images of an "open gallery" call (extra "open_gallery_url").
 */
public class ZGallery extends BaseAppCompactActivity {
    /**
     * Indexed by page position. The caption, the comment screen and the image load read it, each
     * checking bounds where shown.
     */
    public final ArrayList<ZPhotoDetails> photos = new ArrayList<>();
    public ViewPager viewPager;
    public boolean userLoggedIn;
    public final UserLoggedInListener loginListener = new GalleryLoginListener(this, 0);
    public View progressView;
    public NoContentView noContentView;
    public final GalleryPagerAdapter pagerAdapter = new GalleryPagerAdapter();
    /** A single photo opened by id takes its own slot; pages of a list fill in as they load. */
    public boolean insertAtPosition;
    /**
     * Starts empty and can be shorter than the page count, so readers check its length before
     * indexing.
     */
    public boolean[] loadedStates = new boolean[0];
    /**
     * Passed as the tag of every photo fetch, and stays empty when the extra is absent.
     */
    public String source = "";
    public String referrer;

    /**
     * Filled from at most one extra. While it has entries, it sets the page count and loadPhoto
     * indexes it.
     */
    private final ArrayList<String> photoIds = new ArrayList<>();
    private boolean bottomViewsShown = true;
    /**
     * Stays 0 when the extra is absent, and then the caption uses the span that carries only the
     * position.
     */
    private int restaurantId;
    private TextView caption;
    private GalleryService service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zgallery);
        Intent intent = getIntent();
        // Keeps the empty default when the extra is missing, so source is not null.
        if (intent.getStringExtra("source") != null) {
            source = intent.getStringExtra("source");
        }
        referrer = intent.getStringExtra("referrer");
        restaurantId = intent.getIntExtra("res_id", 0);
        // Only the exact string "true" turns this on. A missing extra or any other value leaves it
        // false.
        insertAtPosition = "true".equals(intent.getStringExtra("single_photo"));
        // Created before any branch below can start a request through it.
        service = RetrofitHelper.createService(GalleryService.class);

        viewPager = findViewById(R.id.gallery_pager);
        progressView = findViewById(R.id.gallery_progress);
        noContentView = findViewById(R.id.gallery_no_content);
        caption = findViewById(R.id.gallery_caption);
        // Lets clickable spans set on the caption react to taps.
        caption.setMovementMethod(LinkMovementMethod.getInstance());
        viewPager.setAdapter(pagerAdapter);
        // Fires only when the page changes, so the first page's caption comes from a load instead.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCaption(position);
            }
        });
        View bottomText = findViewById(R.id.bottom_text_container);
        bottomText.getViewTreeObserver().addOnGlobalLayoutListener(new BottomTextLayoutListener(this));
        View commentsIcon = findViewById(R.id.zphoto_tab_comments_icon);
        commentsIcon.getViewTreeObserver().addOnGlobalLayoutListener(new CommentsIconLayoutListener(this));
        commentsIcon.setOnClickListener(new CurrentPhotoClickListener(this));
        findViewById(R.id.gallery_like).setOnClickListener(new LikePhotoClickListener(this));

        String openGalleryUrl = intent.getStringExtra("open_gallery_url");
        // An open-gallery address takes precedence over any photo ids.
        if (openGalleryUrl != null) {
            openGallery(openGalleryUrl);
        } else {
            // A single photo_id takes precedence over photo_ids. With neither extra the list stays
            // empty and the pager has no pages.
            if (intent.getStringExtra("photo_id") != null) {
                photoIds.add(intent.getStringExtra("photo_id"));
            } else if (intent.getStringArrayListExtra("photo_ids") != null) {
                photoIds.addAll(intent.getStringArrayListExtra("photo_ids"));
            }
            // Every entry is false, so each page fetches its photo when created. The notify makes
            // the pager read the new count.
            loadedStates = new boolean[photoIds.size()];
            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void openGallery(String url) {
        progressView.setVisibility(View.VISIBLE);
        final OpenGalleryCallback callback = new OpenGalleryCallback(this);
        service.openGallery(url).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                // Retrofit gives a null body for an unsuccessful HTTP answer, so the callback can
                // receive null. Both outcomes reach it on the UI thread.
                runOnUiThread(() -> callback.onSuccess(response.body()));
            }

            @Override
            public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                runOnUiThread(() -> callback.onFailure(t));
            }
        });
    }

    /** Fetches the photo of page [position]; the answer fills [layout]. */
    void loadPhoto(int position, String sourceTag, LinearLayout layout) {
        // The position indexes photoIds, so this works only when the gallery was opened with ids.
        service.getPhotoDetails(photoIds.get(position)).enqueue(new PhotoDetailsCallback(position, layout, this, sourceTag));
    }

    /** Shows the photos an "open gallery" call answered, all loaded. */
    public void onPhotosLoaded(int count, ArrayList<ZPhotoDetails> loaded) {
        // Replaces, not appends, any photos held before.
        photos.clear();
        photos.addAll(loaded);
        // Sized by count rather than by the list. Pages past the list are still marked loaded, but
        // their image load is skipped by the bounds check in onPhotoLoadResult.
        loadedStates = new boolean[count];
        java.util.Arrays.fill(loadedStates, true);
        // No page change event follows a bulk load, so the current page's caption is drawn here.
        showCaption(viewPager.getCurrentItem());
    }

    /** Opens the comments and likes of the photo at [position]. */
    public void onPhotoClicked(int position) {
        Intent intent = new Intent(this, ZPhotoCommentsLikes.class);
        // The position must be inside photos, or get throws.
        intent.putExtra("photo_id", photos.get(position).getId());
        startActivity(intent);
    }

    /** Likes the photo shown, or takes the like back. */
    public void likePhoto(View likeButton) {
        // Only flips the button's selected state.
        likeButton.setSelected(!likeButton.isSelected());
    }

    private int pageCount() {
        // Examples: 3 ids and 0 photos give 3 pages, and no ids with 5 photos gives 5.
        return photoIds.isEmpty() ? photos.size() : photoIds.size();
    }

    private void showCaption(int position) {
        // Clears the caption when the page has no entry yet, the entry is null, or it has no
        // restaurant.
        if (position >= photos.size() || photos.get(position) == null || photos.get(position).getRestaurant() == null) {
            caption.setText("");
            return;
        }
        Restaurant restaurant = photos.get(position).getRestaurant();
        // A null name becomes empty text, so the span below covers 0 to 0.
        SpannableString text = new SpannableString(restaurant.getName() == null ? "" : restaurant.getName());
        // With a restaurant id from the intent, the span gets that id and the position. Otherwise
        // it gets only the position.
        Object span = restaurantId != 0 ? new RestaurantClickSpan(this, restaurantId, position) : new RestaurantIdClickSpan(this, position);
        // Covers the whole name. For "Cafe" the span runs from 0 to 4, and as exclusive-exclusive
        // it does not grow when text is inserted at either edge.
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        caption.setText(text);
    }

    /**
     * Shows or hides the caption block and the comments icon together. A tap flips the state; a
     * first layout pass applies the state to the view just laid out (both start invisible).
     */
    static void toggleBottomViews(ZGallery gallery, View view, boolean tapped) {
        // A tap flips the shared flag and looks up both views by id, so they always change
        // together.
        if (tapped) {
            gallery.bottomViewsShown = !gallery.bottomViewsShown;
            int visibility = gallery.bottomViewsShown ? View.VISIBLE : View.INVISIBLE;
            gallery.findViewById(R.id.bottom_text_container).setVisibility(visibility);
            gallery.findViewById(R.id.zphoto_tab_comments_icon).setVisibility(visibility);
        } else {
            // A layout pass touches only the view it was called for, setting it to the current
            // flag.
            view.setVisibility(gallery.bottomViewsShown ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Fetches a page's photo again; [args] are its position, tag and layout. */
    static void retryPhotoLoad(ZGallery gallery, Object[] args) {
        // The array must hold position, tag and layout in that order. Otherwise a cast throws
        // ClassCastException.
        gallery.loadPhoto((Integer) args[0], (String) args[1], (LinearLayout) args[2]);
    }

    /** Shows a page's photo (its picture loaded from its url) once fetched, or a message whose tap fetches it again. */
    static void onPhotoLoadResult(ZGallery gallery, boolean loaded, int position, String sourceTag, LinearLayout layout) {
        // The page's spinner is hidden whether or not the photo loaded.
        layout.findViewById(R.id.progress_view).setVisibility(View.GONE);
        NoContentView noContent = layout.findViewById(R.id.no_content_view);
        if (loaded) {
            noContent.setVisibility(View.GONE);
            ImageView photo = layout.findViewById(R.id.gallery_photo);
            photo.setVisibility(View.VISIBLE);
            // Checks bounds, since a page can report loaded before photos holds its entry.
            if (position < gallery.photos.size() && gallery.photos.get(position) != null) {
                Glide.with(photo).load(gallery.photos.get(position).getUrl()).into(photo);
            }
            // Only the current page redraws the caption, so a neighbour loading offscreen does not
            // replace it.
            if (position == gallery.viewPager.getCurrentItem()) {
                gallery.showCaption(position);
            }
        } else {
            noContent.setVisibility(View.VISIBLE);
            // The listener keeps the position, page and tag, so a tap can repeat the same fetch.
            noContent.setOnClickListener(new GifFrameParser(position, layout, gallery, sourceTag));
        }
    }

    static void openRestaurantPage(ZGallery gallery, Bundle extras) {
        Intent intent = new Intent(gallery, ResMenuCartActivity.class);
        // Passes every extra to the restaurant screen unchanged.
        intent.putExtras(extras);
        gallery.startActivity(intent);
    }

    /** One page a photo; a page not loaded yet fetches its photo when it is made. */
    public class GalleryPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Recomputed on each call, so it follows whichever list is in use at the time.
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity is enough here.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, then added to the container below, as a PagerAdapter
            // page must be.
            LinearLayout page = (LinearLayout) LayoutInflater.from(ZGallery.this).inflate(R.layout.item_gallery_photo, container, false);
            // Tags the page with its position.
            page.setTag(position);
            page.findViewById(R.id.gallery_photo).setOnClickListener(new BottomTextToggleListener(ZGallery.this));
            container.addView(page);
            // Checks the length first, because loadedStates may be shorter than the page count.
            if (position < loadedStates.length && loadedStates[position]) {
                onPhotoLoadResult(ZGallery.this, true, position, source, page);
            } else {
                loadPhoto(position, source, page);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes every notifyDataSetChanged drop and rebuild all pages.
            // instantiateItem then runs again, and pages not marked loaded fetch again.
            return POSITION_NONE;
        }
    }
}
