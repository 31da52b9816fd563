/*
 * Groups unrelated static helpers with one instance factory method. The tag and header helpers
 * build or resolve a background color and apply it to the views passed in. The precondition
 * helpers throw a specific unchecked exception when a condition or reference fails. alignToStep
 * finds where an integer progression stops, and createLoginRepo picks a login repository from
 * stored profile data. The public static fields are mutable and shared, and no method here reads
 * or assigns them.
 */
package io.valnetra;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.app.utils.ARKitCommunicatorImpl;
import com.application.zomato.login.AllowedLoginsResponse;
import com.application.zomato.photocake.cropper.CropHelper;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.D;
import com.clevertap.android.sdk.login.e_2;
import com.clevertap.android.sdk.login.h_2;
import com.clevertap.android.sdk.validation.ValidationResultStack;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.g_2;
import com.zomato.commons.lifecycle.LifecycleComponent;
import com.zomato.dining.init.DiningInitializer;
import com.zomato.dining.resPageV2.HeaderConfig;
import com.zomato.dining.resPageV2.HeaderState;
import com.zomato.library.locations.init.LocationsInitializer;
import com.zomato.sushilib.molecules.tags.TagView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.utils.ViewUtils2;
import com.zomato.ui.lib.init.providers.UiLibProvider;
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider;

import io.grpc.internal.Z;
import io.grpc.internal.w0;

import java.util.List;
import java.util.Locale;

public final class c_2 implements g_2, LifecycleComponent {

    /**
     * These references stay null until assigned from outside this class.
     */
    public static LifecycleComponent lifecycleListener;

    public static DiningInitializer diningInitializer;
    public static LocationsInitializer locationsInitializer;
    public static CropHelper cropper;

    public static UiLibProvider uiLibProviders;
    public static AtomicTrackingProvider g;
    public static com.library.zomato.chat.ChatHelper f;
    public static ARKitCommunicatorImpl arKitCommunicator;
    public static AllowedLoginsResponse allowedLoginsResponse;


    /**
     * Each call builds a new GradientDrawable and replaces the tag's background. The border width
     * is the sushi_spacing_pico dimension in pixels. Outlined tags take their text color from
     * colorStateList.
     */
    public static final void applyTagStyle(TagView tag, float cornerRadius, ColorStateList colorStateList, boolean outlined, boolean dashed, int strokeColor) {
        int dimensionPixelOffset = tag.getContext().getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE, the shape the corner radii round.
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(colorStateList);
        gradientDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        if (outlined) {
            tag.setTextColor(colorStateList);
            // A strokeColor of 0 means no explicit border color, so the border reuses
            // colorStateList.
            if (strokeColor != 0) {
                // Dashed borders use 10 px dashes with 10 px gaps. Passing 0 for both makes
                // setStroke draw a solid line.
                Float dashWidthValue = dashed ? Float.valueOf(10.0f) : null;
                float dashWidth = dashWidthValue != null ? dashWidthValue.floatValue() : 0.0f;
                Float dashGapValue = dashed ? Float.valueOf(10.0f) : null;
                gradientDrawable.setStroke(dimensionPixelOffset, strokeColor, dashWidth, dashGapValue != null ? dashGapValue.floatValue() : 0.0f);
            } else {
                Float dashWidthValue2 = dashed ? Float.valueOf(10.0f) : null;
                float dashWidth2 = dashWidthValue2 != null ? dashWidthValue2.floatValue() : 0.0f;
                Float dashGapValue2 = dashed ? Float.valueOf(10.0f) : null;
                gradientDrawable.setStroke(dimensionPixelOffset, colorStateList, dashWidth2, dashGapValue2 != null ? dashGapValue2.floatValue() : 0.0f);
            }
        } else {
            tag.setTextColor(androidx.core.content.ContextCompat.getColor(tag.getContext(), R.color.sushi_white));
            // Filled tags get white text. The stroke width is 0 when strokeColor is 0, so no
            // border shows.
            gradientDrawable.setStroke(strokeColor == 0 ? 0 : dimensionPixelOffset, strokeColor);
        }
        tag.setBackground(gradientDrawable);
    }

    // Bit 4 of the mask resets outlined to false, bit 16 resets the stroke color to 0.
    public static void applyTagStyleWithDefaults(TagView tag, float cornerRadius, ColorStateList colorStateList, boolean outlined, int strokeColor, int mask) {
        boolean outlinedValue = (mask & 4) != 0 ? false : outlined;
        int strokeColorValue = (mask & 16) != 0 ? 0 : strokeColor;
        // Dashing is never requested here. Example: mask 20 sets bits 4 and 16, which gives a
        // filled tag with white text and no border, whatever outlined and strokeColor were.
        applyTagStyle(tag, cornerRadius, colorStateList, outlinedValue, false, strokeColorValue);
    }

    public static void requireArgument(String str, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void requireArgumentTrue(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Accepts 0 up to size minus 1. Size 3 allows 0, 1 and 2, and every index fails when size is 0
     * or less.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void checkProvidesNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateNotNull(Object obj) {
        if (obj == null) {
            throw new IllegalStateException();
        }
    }

    public static Z createInstance() {
        // The choice depends only on whether the static field w0.e is null. Both objects are
        // returned as Z.
        return w0.e == null ? new w0() : new androidx.camera.camera2.internal.w0(14);
    }

    /**
     * Holders of type b_2 are unwrapped through ge() and checked again until an a_2 turns up,
     * which is then cast to cls. A null obj fails both instanceof tests and throws
     * NullPointerException at obj.getClass().
     */
    public static Object resolveComponent(Class cls, Object obj) {
        if (obj instanceof dagger.hilt.internal.a_2) {
            return cls.cast(obj);
        }
        if (obj instanceof dagger.hilt.internal.b_2) {
            return resolveComponent(cls, ((dagger.hilt.internal.b_2) obj).ge());
        }
        throw new IllegalStateException(
                "Given component holder " + obj.getClass() + " does not implement " + dagger.hilt.internal.a_2.class + " or " + dagger.hilt.internal.b_2.class);
    }

    // Returns the last element reached when stepping from start towards end.
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Java's % keeps the sign of the dividend, so each remainder is shifted into the
                // range 0 to step minus 1.
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                // Example: start 1, end 9, step 3 gives end remainder 0, start remainder 1 and
                // diff 2. The result is 7, the last of 1, 4, 7 that does not pass 9.
                return end - diff;
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int abs = Math.abs(step);
                int startMod = start % abs;
                if (startMod < 0) {
                    startMod += abs;
                }
                int endMod = end % abs;
                if (endMod < 0) {
                    endMod += abs;
                }
                int diff = (startMod - endMod) % abs;
                if (diff < 0) {
                    diff += abs;
                }
                // This mirrors the ascending case. Start 10, end 2, step -3 gives diff 2 and
                // result 4, the last of 10, 7, 4 that does not go below 2.
                return end + diff;
            }
        }
        // When start equals end or already lies past it in the step's direction, end is returned
        // unchanged. For example, start 5, end 2, step 1 returns 2.
        return end;
    }

    public static com.clevertap.android.sdk.login.c_2 createLoginRepo(Context context, CleverTapInstanceConfig config, D callbackManager, ValidationResultStack validationResultStack) {
        h_2 loginInfo = new h_2(context, config, callbackManager);
        // A legacy profile is one where b() has text and c() is null or empty. That case gets an
        // e_2 built from config alone; every other case gets a b_2 built with all four arguments.
        boolean isLegacyProfileLoggedIn = loginInfo.b().length() > 0 && TextUtils.isEmpty(loginInfo.c());
        loginInfo.a.c("ON_USER_LOGIN", "isLegacyProfileLoggedIn:" + isLegacyProfileLoggedIn);
        com.clevertap.android.sdk.login.c_2 repo = isLegacyProfileLoggedIn ? new e_2(config) : new com.clevertap.android.sdk.login.b_2(context, config, callbackManager, validationResultStack);
        config.c("ON_USER_LOGIN", "Repo provider: " + repo.getClass().getSimpleName());
        return repo;
    }

    public static boolean isProblematicManufacturer() {
        // Locale.ENGLISH keeps the lowercasing independent of the device locale, so the comparison
        // is exact.
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("lge") || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }

    public static boolean isMediaContentUri(Uri uri) {
        // Null gives false. Otherwise both the content scheme and the MediaStore authority must
        // match, so a file URI or another provider's content URI gives false.
        if (uri == null) {
            return false;
        }
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * Each call returns a new empty LinkedTreeMap, so no two callers share a map.
     */
    @Override
    public Object v() {
        return new LinkedTreeMap<>();
    }

    /**
     * Uses the icon background color of the expanded or collapsed header state and applies that
     * one color to the back arrow, the share button and each listed icon view.
     */
    public static void applyHeaderIconBackground(HeaderConfig headerConfig, boolean expanded, Context context, View backArrow, View shareBtn, List<? extends ZIconFontTextView> iconFontTextViews) {

        if (context == null) {
            return;
        }

        Integer iconColor;
        if (expanded) {
            HeaderState headerExpandedState;
            ColorData iconBgColor = null;
            if (headerConfig != null && (headerExpandedState = headerConfig.getHeaderExpandedState()) != null) {
                iconBgColor = headerExpandedState.getIconBgColor();
            }
            // A missing config, state or color is still passed to resolveColor. Whenever
            // resolveColor returns null, the color falls back to 0.
            Integer resolvedColor = ViewUtils2.resolveColor(context, iconBgColor);
            iconColor = resolvedColor != null ? resolvedColor.intValue() : 0;
        } else {
            HeaderState headerCollapsedState;
            ColorData iconBgColor2 = null;
            if (headerConfig != null && (headerCollapsedState = headerConfig.getHeaderCollapsedState()) != null) {
                iconBgColor2 = headerCollapsedState.getIconBgColor();
            }
            iconColor = ViewUtils2.resolveColor(context, iconBgColor2);
            iconColor = iconColor != null ? iconColor.intValue() : 0;
        }

        int color = iconColor;
        // The two single views and the list are each skipped when null, but elements inside the
        // list are used without a null check.
        if (backArrow != null) {
            ViewUtils2.applyBackgroundColor(backArrow, color, 0, 0);
        }
        if (shareBtn != null) {
            ViewUtils2.applyBackgroundColor(shareBtn, color, 0, 0);
        }
        if (iconFontTextViews != null) {
            for (ZIconFontTextView view : iconFontTextViews) {
                ViewUtils2.applyBackgroundColor(view, color, 0, 0);
            }
        }
    }


    /** Fails with an IllegalStateException when {@code expression} does not hold. */
    public static void l(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
