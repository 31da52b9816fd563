package com.application.zomato.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.view.ResHeaderGalleryView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Data binding for the restaurant page layout. It binds no variables; its views are found by id.
 */
public class ActivityResMenuCartBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.header_container, 2);
        sViewsWithIds.put(R.id.res_gallery, 3);
        sViewsWithIds.put(R.id.res_page_title, 4);
        sViewsWithIds.put(R.id.toolbar_row, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.res_page_search, 7);
        sViewsWithIds.put(R.id.menu_sticky_header, 8);
        sViewsWithIds.put(R.id.bottom_banner_container, 9);
        sViewsWithIds.put(R.id.bottom_container, 10);
        sViewsWithIds.put(R.id.bottom_button_container, 11);
    }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final ResHeaderGalleryView resGallery;
    @NonNull
    public final TextView resPageTitle;
    @NonNull
    public final LinearLayout toolbarRow;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final EditText resPageSearch;
    @NonNull
    public final TextView menuStickyHeader;
    @NonNull
    public final FrameLayout bottomBannerContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout bottomButtonContainer;

    private long dirtyFlags = -1;

    public ActivityResMenuCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityResMenuCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.appBar = (AppBarLayout) bindings[1];
        this.headerContainer = (FrameLayout) bindings[2];
        this.resGallery = (ResHeaderGalleryView) bindings[3];
        this.resPageTitle = (TextView) bindings[4];
        this.toolbarRow = (LinearLayout) bindings[5];
        this.toolbarTitle = (TextView) bindings[6];
        this.resPageSearch = (EditText) bindings[7];
        this.menuStickyHeader = (TextView) bindings[8];
        this.bottomBannerContainer = (FrameLayout) bindings[9];
        this.bottomContainer = (FrameLayout) bindings[10];
        this.bottomButtonContainer = (FrameLayout) bindings[11];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityResMenuCartBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityResMenuCartBinding(null, inflater.inflate(R.layout.activity_res_menu_cart, null, false));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
