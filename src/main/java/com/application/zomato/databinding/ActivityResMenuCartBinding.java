/*
 * Wraps the restaurant page layout in a data binding object that binds no variables and only
 * exposes its views. The constructor asks mapBindings to walk the view tree once and fill a
 * 32-slot array, using the id-to-slot table built in the static block, and then casts each slot
 * into a typed field. After that it marks the binding dirty and requests a rebind. executeBindings
 * only clears the dirty flag, so the rebind cycle never changes any view. setVariable and
 * onFieldChange turn every request down.
 */
package com.application.zomato.databinding;

import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.lib.organisms.galleryView.BaseGalleryView;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZShimmerView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/**
 * Data binding for the restaurant page layout. It binds no variables; its views are found by id.
 */
public class ActivityResMenuCartBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The slot numbers here
     * must match the indexes the private constructor casts, or a field receives the wrong view or
     * a ClassCastException is thrown.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 1 because no entry claims slot 0, which the constructor reads as the
        // root layout. The 31 entries plus that root slot give the 32 slots passed to mapBindings.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.app_bar_background, 3);
        sViewsWithIds.put(R.id.header_background, 4);
        sViewsWithIds.put(R.id.top_image, 5);
        sViewsWithIds.put(R.id.top_snippet_container, 6);
        sViewsWithIds.put(R.id.top_snippet_background, 7);
        sViewsWithIds.put(R.id.snippet_header_stub, 8);
        sViewsWithIds.put(R.id.top_snippet_overlay, 9);
        sViewsWithIds.put(R.id.res_info_header, 10);
        sViewsWithIds.put(R.id.res_gallery, 11);
        sViewsWithIds.put(R.id.res_page_title, 12);
        sViewsWithIds.put(R.id.header_loader, 13);
        sViewsWithIds.put(R.id.header_divider, 14);
        sViewsWithIds.put(R.id.toolbar_background, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_title, 17);
        sViewsWithIds.put(R.id.toolbar_subtitle, 18);
        sViewsWithIds.put(R.id.res_page_search, 19);
        sViewsWithIds.put(R.id.toolbar_button, 20);
        sViewsWithIds.put(R.id.toolbar_divider, 21);
        sViewsWithIds.put(R.id.content_layout, 22);
        sViewsWithIds.put(R.id.menu_sticky_header, 23);
        sViewsWithIds.put(R.id.menu_recycler_view, 24);
        sViewsWithIds.put(R.id.menu_fragment_container, 25);
        sViewsWithIds.put(R.id.shimmer_view, 26);
        sViewsWithIds.put(R.id.footer_view, 27);
        sViewsWithIds.put(R.id.bottom_banner_container, 28);
        sViewsWithIds.put(R.id.bottom_container, 29);
        sViewsWithIds.put(R.id.bottom_button_container, 30);
        sViewsWithIds.put(R.id.video_snippet_view, 31);
    }

    /** The page's root, which the layout names root_layout. */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final View appBarBackground;
    @NonNull
    public final View headerBackground;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final FrameLayout topSnippetContainer;
    @NonNull
    public final View topSnippetBackground;
    /**
     * Held through a proxy because a ViewStub removes itself from the tree when inflated; the
     * proxy is where the inflated view can be reached later.
     */
    @NonNull
    public final ViewStubProxy snippetHeaderStub;
    @NonNull
    public final View topSnippetOverlay;
    @NonNull
    public final LinearLayout resInfoHeader;
    @NonNull
    public final BaseGalleryView resGallery;
    @NonNull
    public final TextView resPageTitle;
    @NonNull
    public final View headerLoader;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final FrameLayout toolbarBackground;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ZTextView toolbarTitle;
    @NonNull
    public final TextView toolbarSubtitle;
    @NonNull
    public final EditText resPageSearch;
    @NonNull
    public final ZButton toolbarButton;
    @NonNull
    public final View toolbarDivider;
    @NonNull
    public final NestedScrollView contentLayout;
    @NonNull
    public final TextView menuStickyHeader;
    @NonNull
    public final RecyclerView menuRecyclerView;
    @NonNull
    public final FrameLayout menuFragmentContainer;
    @NonNull
    public final ZShimmerView shimmerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final FrameLayout bottomBannerContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout bottomButtonContainer;
    @NonNull
    public final MediaSnippetType1VideoView videoSnippetView;

    /**
     * Starts at -1, which is non-zero, so a binding counts as pending from creation. invalidateAll
     * sets it to 1, and executeBindings sets it back to 0.
     */
    private long dirtyFlags = -1;

    public ActivityResMenuCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 32 is the 31 mapped ids plus the root. The null argument means there are no
        // include layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private ActivityResMenuCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound, so onFieldChange is never given
        // a field to track.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.appBar = (AppBarLayout) bindings[1];
        this.headerContainer = (FrameLayout) bindings[2];
        this.appBarBackground = (View) bindings[3];
        this.headerBackground = (View) bindings[4];
        this.topImage = (ImageView) bindings[5];
        this.topSnippetContainer = (FrameLayout) bindings[6];
        this.topSnippetBackground = (View) bindings[7];
        // The raw stub from slot 8 is wrapped so the stub can be inflated later through
        // snippetHeaderStub.
        this.snippetHeaderStub = new ViewStubProxy((ViewStub) bindings[8]);
        this.topSnippetOverlay = (View) bindings[9];
        this.resInfoHeader = (LinearLayout) bindings[10];
        this.resGallery = (BaseGalleryView) bindings[11];
        this.resPageTitle = (TextView) bindings[12];
        this.headerLoader = (View) bindings[13];
        this.headerDivider = (View) bindings[14];
        this.toolbarBackground = (FrameLayout) bindings[15];
        this.toolbar = (LinearLayout) bindings[16];
        this.toolbarTitle = (ZTextView) bindings[17];
        this.toolbarSubtitle = (TextView) bindings[18];
        this.resPageSearch = (EditText) bindings[19];
        this.toolbarButton = (ZButton) bindings[20];
        this.toolbarDivider = (View) bindings[21];
        this.contentLayout = (NestedScrollView) bindings[22];
        this.menuStickyHeader = (TextView) bindings[23];
        this.menuRecyclerView = (RecyclerView) bindings[24];
        this.menuFragmentContainer = (FrameLayout) bindings[25];
        this.shimmerView = (ZShimmerView) bindings[26];
        this.footerView = (View) bindings[27];
        this.bottomBannerContainer = (FrameLayout) bindings[28];
        this.bottomContainer = (FrameLayout) bindings[29];
        this.bottomButtonContainer = (FrameLayout) bindings[30];
        this.videoSnippetView = (MediaSnippetType1VideoView) bindings[31];
        // Removes the tag the root carried, once mapping has read it.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the data binding library can find it from the
        // view.
        setRootTag(root);
        // Schedules the first binding pass. Here that pass only clears the dirty flag.
        invalidateAll();
    }

    @NonNull
    public static ActivityResMenuCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without a binding component; the caller attaches the root.
        return new ActivityResMenuCartBinding(null, inflater.inflate(R.layout.activity_res_menu_cart, null, false));
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the read in hasPendingBindings from racing between the UI
        // thread and other threads.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Posts a rebind, which in the end runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a binding pass only marks the binding
            // clean.
            dirtyFlags = 0;
        }
    }
}
