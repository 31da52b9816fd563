/*
 * Holds direct, final references to the child views of a profile header layout and builds them
 * from a root view. The static bind method passes the root and each required id to r.l in a fixed
 * order. It stops at the first null result and throws an exception naming that id, and otherwise
 * hands every kept result to the constructor, which only stores them. Two children are wrapped in
 * TextItemBinding objects rather than kept as plain views, and four results are checked for null
 * but not kept. No observers or dirty flags are involved: each field is set once.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.r;
import androidx.viewbinding.ViewBinding;

import com.application.zomato.R;
import com.google.android.flexbox.FlexboxLayout;
import com.zomato.android.zcommons.legacyViews.ZUKToggleButton;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZCircularImageView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTag;
import com.zomato.ui.atomiclib.atom.ZTextView;

public final class ProfileHeaderBinding implements ViewBinding {
    /**
     * bind builds this from the add_photo result, cast to ZTextView and passed as both
     * TextItemBinding constructor arguments, so the wrapper's root and its text view are the same
     * object.
     */
    @NonNull
    public final TextItemBinding addPhoto;
    @NonNull
    public final ZTextView addPhotoText;
    /**
     * areaExpertise and businessActions are both FlexboxLayout. bind casts the results for
     * area_expertise and business_actions to that class, so a view of another class under either
     * id makes bind fail with ClassCastException.
     */
    @NonNull
    public final FlexboxLayout areaExpertise;
    @NonNull
    public final ZTextView areaExpertiseText;
    @NonNull
    public final FlexboxLayout businessActions;
    /**
     * The cover_image FrameLayout must be non-null for bind to succeed, but it has no field of its
     * own.
     */
    @NonNull
    public final AppCompatImageView coverPhotoImage;
    @NonNull
    public final ZButton editCoverPhotoButton;
    /**
     * Built the same way as addPhoto, from the edit_details result cast to ZTextView.
     */
    @NonNull
    public final TextItemBinding editDetails;
    @NonNull
    public final FrameLayout editDetailsContainer;
    @NonNull
    public final ZTextView followedBy;
    /**
     * followerContainer and followingContainer have fields separate from followerCount and
     * followingCount, so the containers and the count texts can each be reached directly.
     */
    @NonNull
    public final LinearLayout followerContainer;
    @NonNull
    public final ZTextView followerCount;
    @NonNull
    public final ZTextView followerInfo;
    @NonNull
    public final LinearLayout followingContainer;
    @NonNull
    public final ZTextView followingCount;
    /**
     * infoviewOverlayImage is a ZRoundedImageView and infoviewUserImage a ZCircularImageView. bind
     * casts each result to its own class, and the infoview_user_image_container result is required
     * but not stored.
     */
    @NonNull
    public final ZRoundedImageView infoviewOverlayImage;
    @NonNull
    public final ZCircularImageView infoviewUserImage;
    @NonNull
    public final ZTextView infoviewUserTextIcon;
    
    /**
     * ZUKToggleButton comes from the zcommons legacy views package, and the review_follow_button
     * result must be of that class for the cast in bind to succeed.
     */
    @NonNull
    public final ZUKToggleButton reviewFollowButton;
    /**
     * This is the AppCompat Toolbar, so the result for the toolbar id must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ZTextView userBio;
    @NonNull
    public final ZTextView userHandle;
    /**
     * userLevelTag is the only ZTag field, filled from the user_level_tag result.
     */
    @NonNull
    public final ZTag userLevelTag;
    @NonNull
    public final ZTextView userLocation;
    @NonNull
    public final ZTextView userName;
    /**
     * Filled from the last result bind requests. The tv_sep and view5 results checked earlier are
     * required but not stored.
     */
    @NonNull
    public final ZTextView website;
    /**
     * The view passed to the constructor, and for bind the same view the caller supplied. getRoot
     * returns it unchanged.
     */
    @NonNull
    public final View rootView;

    public ProfileHeaderBinding(@NonNull View view, @NonNull TextItemBinding addPhoto, @NonNull ZTextView addPhotoText, @NonNull FlexboxLayout areaExpertise, @NonNull ZTextView areaExpertiseText, @NonNull FlexboxLayout businessActions, @NonNull AppCompatImageView coverPhotoImage, @NonNull ZButton editCoverPhotoButton, @NonNull TextItemBinding editDetails, @NonNull FrameLayout editDetailsContainer, @NonNull ZTextView followedBy, @NonNull LinearLayout followerContainer, @NonNull ZTextView followerCount, @NonNull ZTextView followerInfo, @NonNull LinearLayout followingContainer, @NonNull ZTextView followingCount, @NonNull ZRoundedImageView infoviewOverlayImage, @NonNull ZCircularImageView infoviewUserImage, @NonNull ZTextView infoviewUserTextIcon, @NonNull ZUKToggleButton reviewFollowButton, @NonNull Toolbar toolbar, @NonNull ZTextView userBio, @NonNull ZTextView userHandle, @NonNull ZTag userLevelTag, @NonNull ZTextView userLocation, @NonNull ZTextView userName, @NonNull ZTextView website) {
        // Nothing reads a field during construction, so the order of these assignments has no
        // effect.
        this.rootView = view;
        this.addPhoto = addPhoto;
        this.addPhotoText = addPhotoText;
        this.areaExpertise = areaExpertise;
        this.areaExpertiseText = areaExpertiseText;
        this.businessActions = businessActions;
        this.coverPhotoImage = coverPhotoImage;
        this.editCoverPhotoButton = editCoverPhotoButton;
        this.editDetails = editDetails;
        this.editDetailsContainer = editDetailsContainer;
        this.followedBy = followedBy;
        this.followerContainer = followerContainer;
        this.followerCount = followerCount;
        this.followerInfo = followerInfo;
        this.followingContainer = followingContainer;
        this.followingCount = followingCount;
        this.infoviewOverlayImage = infoviewOverlayImage;
        this.infoviewUserImage = infoviewUserImage;
        this.infoviewUserTextIcon = infoviewUserTextIcon;
        this.reviewFollowButton = reviewFollowButton;
        this.toolbar = toolbar;
        this.userBio = userBio;
        this.userHandle = userHandle;
        this.userLevelTag = userLevelTag;
        this.userLocation = userLocation;
        this.userName = userName;
        this.website = website;
    }

    /**
     * Makes 30 r.l calls nested one inside the next, so the constructor is reached only when every
     * result is non-null. 26 results go to the constructor, and 4 (cover_image,
     * infoview_user_image_container, tv_sep, view5) are only checked. A result of the wrong class
     * fails at its cast with ClassCastException before any later call is made.
     */
    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View view) {
        // i is set to the id about to be requested before every r.l call. When a result is null
        // and the nested ifs fall through, the exception at the end therefore names exactly that
        // id.
        int i = R.id.add_photo;
        // The add_photo result is null-checked as a plain View and only then cast and wrapped in a
        // TextItemBinding. edit_details follows the same pattern further down.
        View addPhotoView = r.l(view, R.id.add_photo);
        if (addPhotoView != null) {
            ZTextView addPhotoRoot = (ZTextView) addPhotoView;
            TextItemBinding addPhoto = new TextItemBinding(addPhotoRoot, addPhotoRoot);
            i = R.id.add_photo_text_view;
            // From here on each result is cast straight to its field class before the null check.
            // Casting null succeeds in Java, so a missing view still reaches the check that
            // follows.
            ZTextView addPhotoText = (ZTextView) r.l(view, R.id.add_photo_text_view);
            if (addPhotoText != null) {
                i = R.id.area_expertise;
                FlexboxLayout areaExpertise = (FlexboxLayout) r.l(view, R.id.area_expertise);
                if (areaExpertise != null) {
                    i = R.id.area_expertise_text_view;
                    ZTextView areaExpertiseText = (ZTextView) r.l(view, R.id.area_expertise_text_view);
                    if (areaExpertiseText != null) {
                        i = R.id.business_actions;
                        FlexboxLayout businessActions = (FlexboxLayout) r.l(view, R.id.business_actions);
                        if (businessActions != null) {
                            i = R.id.cover_image;
                            // cover_image is required: if its result is null, bind throws even
                            // though this FrameLayout is never passed to the constructor.
                            FrameLayout coverImage = (FrameLayout) r.l(view, R.id.cover_image);
                            if (coverImage != null) {
                                i = R.id.cover_photo_image;
                                AppCompatImageView coverPhotoImage = (AppCompatImageView) r.l(view, R.id.cover_photo_image);
                                if (coverPhotoImage != null) {
                                    i = R.id.edit_cover_photo_button;
                                    ZButton editCoverPhotoButton = (ZButton) r.l(view, R.id.edit_cover_photo_button);
                                    if (editCoverPhotoButton != null) {
                                        i = R.id.edit_details;
                                        View editDetailsView = r.l(view, R.id.edit_details);
                                        if (editDetailsView != null) {
                                            ZTextView editDetailsRoot = (ZTextView) editDetailsView;
                                            // The same wrapping as for add_photo. Each call to
                                            // bind builds new TextItemBinding objects.
                                            TextItemBinding editDetails = new TextItemBinding(editDetailsRoot, editDetailsRoot);
                                            i = R.id.edit_details_container;
                                            FrameLayout editDetailsContainer = (FrameLayout) r.l(view, R.id.edit_details_container);
                                            if (editDetailsContainer != null) {
                                                i = R.id.followed_by;
                                                ZTextView followedBy = (ZTextView) r.l(view, R.id.followed_by);
                                                if (followedBy != null) {
                                                    i = R.id.follower_container;
                                                    LinearLayout followerContainer = (LinearLayout) r.l(view, R.id.follower_container);
                                                    if (followerContainer != null) {
                                                        i = R.id.follower_count;
                                                        ZTextView followerCount = (ZTextView) r.l(view, R.id.follower_count);
                                                        if (followerCount != null) {
                                                            i = R.id.follower_info;
                                                            ZTextView followerInfo = (ZTextView) r.l(view, R.id.follower_info);
                                                            if (followerInfo != null) {
                                                                i = R.id.following_container;
                                                                LinearLayout followingContainer = (LinearLayout) r.l(view, R.id.following_container);
                                                                if (followingContainer != null) {
                                                                    i = R.id.following_count;
                                                                    ZTextView followingCount = (ZTextView) r.l(view, R.id.following_count);
                                                                    if (followingCount != null) {
                                                                        i = R.id.infoview_overlay_image;
                                                                        ZRoundedImageView infoviewOverlayImage = (ZRoundedImageView) r.l(view, R.id.infoview_overlay_image);
                                                                        if (infoviewOverlayImage != null) {
                                                                            i = R.id.infoview_user_image;
                                                                            ZCircularImageView infoviewUserImage = (ZCircularImageView) r.l(view, R.id.infoview_user_image);
                                                                            if (infoviewUserImage != null) {
                                                                                i = R.id.infoview_user_image_container;
                                                                                // infoview_user_image_container is another result
                                                                                // that must be non-null but is not kept.
                                                                                FrameLayout infoviewUserImageContainer = (FrameLayout) r.l(view, R.id.infoview_user_image_container);
                                                                                if (infoviewUserImageContainer != null) {
                                                                                    i = R.id.infoview_user_text_icon;
                                                                                    ZTextView infoviewUserTextIcon = (ZTextView) r.l(view, R.id.infoview_user_text_icon);
                                                                                    if (infoviewUserTextIcon != null) {
                                                                                        i = R.id.review_follow_button;
                                                                                        ZUKToggleButton reviewFollowButton = (ZUKToggleButton) r.l(view, R.id.review_follow_button);
                                                                                        if (reviewFollowButton != null) {
                                                                                            i = R.id.toolbar;
                                                                                            Toolbar toolbar = (Toolbar) r.l(view, R.id.toolbar);
                                                                                            if (toolbar != null) {
                                                                                                i = R.id.tv_sep;
                                                                                                // tv_sep must be non-null for bind to succeed, and
                                                                                                // the reference is dropped after the check.
                                                                                                ZTextView tvSep = (ZTextView) r.l(view, R.id.tv_sep);
                                                                                                if (tvSep != null) {
                                                                                                    i = R.id.user_bio;
                                                                                                    ZTextView userBio = (ZTextView) r.l(view, R.id.user_bio);
                                                                                                    if (userBio != null) {
                                                                                                        i = R.id.user_handle;
                                                                                                        ZTextView userHandle = (ZTextView) r.l(view, R.id.user_handle);
                                                                                                        if (userHandle != null) {
                                                                                                            i = R.id.user_level_tag;
                                                                                                            ZTag userLevelTag = (ZTag) r.l(view, R.id.user_level_tag);
                                                                                                            if (userLevelTag != null) {
                                                                                                                i = R.id.user_location;
                                                                                                                ZTextView userLocation = (ZTextView) r.l(view, R.id.user_location);
                                                                                                                if (userLocation != null) {
                                                                                                                    i = R.id.user_name;
                                                                                                                    ZTextView userName = (ZTextView) r.l(view, R.id.user_name);
                                                                                                                    if (userName != null) {
                                                                                                                        i = R.id.view5;
                                                                                                                        // view5 is taken as a plain View with no cast, so
                                                                                                                        // any view class under that id passes, and only a
                                                                                                                        // null result makes bind fail.
                                                                                                                        View view5 = r.l(view, R.id.view5);
                                                                                                                        if (view5 != null) {
                                                                                                                            i = R.id.website;
                                                                                                                            ZTextView website = (ZTextView) r.l(view, R.id.website);
                                                                                                                            if (website != null) {
                                                                                                                                // Reached only when all 30 results were non-null.
                                                                                                                                // The arguments must follow the constructor's
                                                                                                                                // parameter order, and many parameters share the
                                                                                                                                // type ZTextView, so the compiler cannot catch two
                                                                                                                                // of them swapped.
                                                                                                                                return new ProfileHeaderBinding(view, addPhoto, addPhotoText, areaExpertise, areaExpertiseText, businessActions, coverPhotoImage, editCoverPhotoButton, editDetails, editDetailsContainer, followedBy, followerContainer, followerCount, followerInfo, followingContainer, followingCount, infoviewOverlayImage, infoviewUserImage, infoviewUserTextIcon, reviewFollowButton, toolbar, userBio, userHandle, userLevelTag, userLocation, userName, website);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if follower_count is absent, i was set to R.id.follower_count just before that
        // call. Every enclosing if falls through, and the message is the prefix followed by the
        // name Resources.getResourceName gives for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root, which for a binding made by bind is the same view the caller
        // passed in.
        return this.rootView;
    }
}
