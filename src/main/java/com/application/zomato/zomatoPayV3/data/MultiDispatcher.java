/*
 * Gathers several media-player and push callbacks into one class. The kind field, fixed by the
 * constructor, picks the branch that invoke, accept and fromBundle run. invoke passes an event to
 * one listener callback or a fixed sequence of them. fromBundle rebuilds playback exceptions,
 * media items, ratings, timeline windows and ad groups from bundles whose keys are base-36 strings
 * of small integers. The DRM provider falls back to a dummy DRM, and static helpers build
 * notification action buttons, join values into a StringBuilder, run one SQL statement and hand
 * over between two DRM sessions.
 */
package com.application.zomato.zomatoPayV3.data;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.media.UnsupportedSchemeException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.core.app.NotificationCompat;

import com.application.zomato.tabbed.data.PlaybackEventHandler;
import com.calvizo.calvizoCommonsKit.base.gms.ZMapSupportFragment;
import com.calvizo.calvizoCommonsKit.base.gms.DragTouchFrameLayout;
import com.clevertap.android.sdk.M;
import com.clevertap.android.sdk.N;
import com.clevertap.android.sdk.Utils;
import com.clevertap.android.sdk.pushnotification.CTNotificationIntentService;
import com.clevertap.android.sdk.pushnotification.c_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import kotlin.reflect.p;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiDispatcher implements DragTouchFrameLayout.DragTouchListener, Bundleable.Creator, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer, ExoMediaDrm.Provider, Id3Decoder.FramePredicate {
    /**
     * Set once per instance. invoke uses 7 and 11 to 21, accept uses 24, and fromBundle uses 6, 8,
     * 9 and 10; any other value takes each method's default branch.
     */
    public final int kind;

    private final void noOp(Object value) {
    }

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        // Only casts the object, so a listener of another type throws ClassCastException; nothing
        // else happens.
        AnalyticsListener listener = (AnalyticsListener) obj;
    }

    @Override // com.google.android.exoplayer2.drm.ExoMediaDrm.Provider
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // The inner catches tag the failure with reason 1 for an unsupported scheme and 2 for any
        // other exception. The outer catch takes both, so the caller gets a media DRM instead of
        // an UnsupportedDrmException.
        try {
            try {
                return new FrameworkMediaDrm(uuid);
            } catch (UnsupportedSchemeException e) {
                throw new UnsupportedDrmException(1, e);
            } catch (Exception e2) {
                throw new UnsupportedDrmException(2, e2);
            }
        } catch (UnsupportedDrmException e) {
            // the failure is not reported; a dummy drm is used instead
            new StringBuilder(String.valueOf(uuid).length() + 53);
            return new DummyExoMediaDrm();
        }
    }

    @Override // com.google.android.exoplayer2.util.Consumer
    public void accept(Object obj) {
        // Only kind 24 acts, calling b() on the event dispatcher; any other kind ignores the
        // object.
        switch (this.kind) {
            case 24:
                ((DrmSessionEventListener.EventDispatcher) obj).b();
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Rejects every frame, whatever its major version and four id bytes.
        return false;
    }

    @Override
    public void invoke(Object obj) {
        // Each kind casts the object and calls its callbacks in the listed order. Kind 7 expects a
        // Player.Listener and the others an AnalyticsListener. Kinds outside 7 and 11 to 21, such
        // as 22, reach p().
        switch (this.kind) {
            case 7:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            case 11:
                ((AnalyticsListener) obj).z();
                return;
            case 12:
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.r();
                listener.n();
                listener.f();
                return;
            case 13:
                ((AnalyticsListener) obj).j();
                return;
            case 14:
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                listener2.y();
                listener2.V();
                return;
            case 15:
                ((AnalyticsListener) obj).f0();
                return;
            case 16:
                ((AnalyticsListener) obj).x();
                return;
            case 17:
                ((AnalyticsListener) obj).d0();
                return;
            case 18:
                AnalyticsListener listener3 = (AnalyticsListener) obj;
                listener3.b();
                listener3.L();
                return;
            case 19:
                ((AnalyticsListener) obj).a();
                return;
            case 20:
                AnalyticsListener listener4 = (AnalyticsListener) obj;
                listener4.N();
                listener4.j0();
                listener4.f();
                return;
            case 21:
                ((AnalyticsListener) obj).b0();
                return;
            default:
                ((AnalyticsListener) obj).p();
                return;
        }
    }

    @Override // com.calvizo.calvizoCommonsKit.base.gms.DragTouchFrameLayout.DragTouchListener
    public void onEvent(MotionEvent motionEvent) {
        int state = ZMapSupportFragment.touchState;
    }

    /**
     * The event time and other arguments are not stored; this only picks kind 19, whose invoke
     * calls a().
     */
    public MultiDispatcher(AnalyticsListener.EventTime eventTime, boolean value, int extra) {
        this.kind = 19;
    }

    /**
     * Picks kind 18, whose invoke calls b() then L(); the positions are not stored.
     */
    public MultiDispatcher(AnalyticsListener.EventTime eventTime, int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.kind = 18;
    }

    /**
     * Picks kind 21, whose invoke calls b0().
     */
    public MultiDispatcher(AnalyticsListener.EventTime eventTime, int value) {
        this.kind = 21;
    }

    /**
     * The kind comes from the caller; the event time and payload are not stored.
     */
    public MultiDispatcher(AnalyticsListener.EventTime eventTime, Object payload, int kind) {
        this.kind = kind;
    }

    /**
     * Picks kind 16, whose invoke calls x().
     */
    public MultiDispatcher(int value, long timeMs, AnalyticsListener.EventTime eventTime) {
        this.kind = 16;
    }

    /**
     * Picks kind 22, which has no case in invoke and so calls p().
     */
    public MultiDispatcher(AnalyticsListener.EventTime eventTime) {
        this.kind = 22;
    }

    public MultiDispatcher(AnalyticsListener.EventTime eventTime, Object payload, Object extraPayload, int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 6:
                return new ExoPlaybackException(bundle);
            case 8:
                String string = bundle.getString(Integer.toString(0, 36), "");
                string.getClass();
                Bundle bundle2 = bundle.getBundle(Integer.toString(1, 36));
                // Each missing nested bundle falls back to the library's UNSET or EMPTY constant
                // instead of being parsed.
                MediaItem.LiveConfiguration liveConfiguration = bundle2 == null ? MediaItem.LiveConfiguration.UNSET : (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(Integer.toString(2, 36));
                MediaMetadata mediaMetadata = bundle3 == null ? MediaMetadata.EMPTY : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(Integer.toString(3, 36));
                return mediaItem(string, bundle4 == null ? MediaItem.ClippingProperties.UNSET : (MediaItem.ClippingProperties) MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle4), null, liveConfiguration, mediaMetadata);
            case 9:
                // rating type: 0 heart, 1 percentage, 2 star, 3 thumb
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType == 3) {
                                p.l(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                                // Key "1" says whether a thumb was given. Only then is key "2"
                                // read as thumbs up or down; otherwise an unrated ThumbRating is
                                // returned.
                                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                                    return new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false));
                                }
                                return new ThumbRating();
                            }
                            String message = PlaybackEventHandler.textWithInt(44, ratingType, "Encountered unknown rating type: ");
                            throw new IllegalArgumentException(message);
                        }
                        p.l(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                        // Maximum stars default to 5, and -1 marks an unrated value. For example,
                        // {"0":2,"1":4,"2":3.5} gives StarRating(4, 3.5), while a missing "2"
                        // gives an unrated StarRating(4).
                        int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
                        float starRating = bundle.getFloat(Integer.toString(2, 36), -1.0f);
                        return starRating == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
                    }
                    p.l(bundle.getInt(Integer.toString(0, 36), -1) == 1);
                    float percent = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                    // As with stars, -1 means no percentage was stored and yields an unrated
                    // PercentageRating.
                    return percent == -1.0f ? new PercentageRating() : new PercentageRating(percent);
                }
                p.l(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new HeartRating(bundle.getBoolean(Integer.toString(2, 36), false));
                }
                return new HeartRating();
            case 10:
                // The window uid is always SINGLE_WINDOW_UID and is never read from the bundle.
                Object windowUid = Timeline.Window.SINGLE_WINDOW_UID;
                Bundle bundle5 = bundle.getBundle(Integer.toString(1, 36));
                MediaItem mediaItem = bundle5 != null ? (MediaItem) MediaItem.CREATOR.fromBundle(bundle5) : null;
                // Missing times default to -9223372036854775807, which is Long.MIN_VALUE + 1, the
                // unset marker.
                long presentationStartTimeMs = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                long elapsedRealtimeEpochOffsetMs = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
                boolean isSeekable = bundle.getBoolean(Integer.toString(5, 36), false);
                boolean isDynamic = bundle.getBoolean(Integer.toString(6, 36), false);
                Bundle bundle6 = bundle.getBundle(Integer.toString(7, 36));
                Timeline.Window window = new Timeline.Window();
                // Arguments follow the library's set order: uid, media item, a null manifest, the
                // three start times, the seekable and dynamic flags and the live configuration.
                // Keys "9" to "d" then give default position, duration, first and last period
                // index and position in the first period. A missing duration gets the unset marker
                // and the rest get 0.
                window.set(Timeline.Window.SINGLE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs, elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, bundle6 != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle6) : null, bundle.getLong(Integer.toString(9, 36), 0), bundle.getLong(Integer.toString(10, 36), -9223372036854775807L), bundle.getInt(Integer.toString(11, 36), 0), bundle.getInt(Integer.toString(12, 36), 0), bundle.getLong(Integer.toString(13, 36), 0));
                // The placeholder flag comes from key "8" and is assigned after set() rather than
                // passed to it.
                window.isPlaceholder = bundle.getBoolean(Integer.toString(8, 36), false);
                return window;
            default:
                // Key "0" is read with no default, so a missing time gives 0. The count defaults
                // to -1, which adGroup treats as unknown.
                long timeUs = bundle.getLong(Integer.toString(0, 36));
                int count = bundle.getInt(Integer.toString(1, 36), -1);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(2, 36));
                int[] intArray = bundle.getIntArray(Integer.toString(3, 36));
                long[] longArray = bundle.getLongArray(Integer.toString(4, 36));
                long contentResumeOffsetUs = bundle.getLong(Integer.toString(5, 36));
                boolean isServerSideInserted = bundle.getBoolean(Integer.toString(6, 36));
                // Missing arrays become empty, so adGroup's loops run zero times instead of
                // failing on null.
                if (intArray == null) {
                    intArray = new int[0];
                }
                Uri[] emptyUris = new Uri[0];
                // toArray copies the parcelable list into a Uri array; a missing list yields the
                // empty array.
                Uri[] uris = parcelableArrayList != null ? (Uri[]) parcelableArrayList.toArray(emptyUris) : emptyUris;
                if (longArray == null) {
                    longArray = new long[0];
                }
                return adGroup(timeUs, count, intArray, uris, longArray, contentResumeOffsetUs, isServerSideInserted);
        }
    }

    /** A media item of the served library, which builds one only through its builder. */
    private static MediaItem mediaItem(String mediaId, MediaItem.ClippingProperties clipping, MediaItem.LocalConfiguration local, MediaItem.LiveConfiguration live, MediaMetadata metadata) {
        return new MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping).setLiveConfiguration(live).setMediaMetadata(metadata).build();
    }

    /**
     * An ad group of the served library, which builds one only through its with-methods: a count
     * of -1 (unknown) keeps no ads; uris set first, as they mark their ads available.
     */
    private static AdPlaybackState.AdGroup adGroup(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
        AdPlaybackState.AdGroup group = new AdPlaybackState.AdGroup(timeUs).withContentResumeOffsetUs(contentResumeOffsetUs).withIsServerSideInserted(isServerSideInserted);
        if (count < 0) {
            return group;
        }
        group = group.withAdCount(count);
        // Both loops stop at whichever is smaller, array length or count. For example, a count of
        // 2 with three uris sets only indices 0 and 1, and a null uri leaves its slot without one.
        for (int i = 0; i < uris.length && i < count; i++) {
            if (uris[i] != null) {
                group = group.withAdUri(uris[i], i);
            }
        }
        // States are applied after the uris, so a stored state replaces the one a uri marked.
        for (int i = 0; i < states.length && i < count; i++) {
            group = group.withAdState(states[i], i);
        }
        return group.withAdDurationsUs(durationsUs);
    }

    /**
     * Adds one action button to the notification builder for each valid JSON entry, each with its
     * own pending intent. An entry needs a label "l" and an id "id". The deep link "dl", the icon
     * name under pushConfig.b() and auto-cancel "ac" (default true) are optional. A failure in one
     * entry is caught, so the remaining entries are still added.
     */
    public static void showPushActions(c_2 pushConfig, Context context, Bundle extras, int notificationId, NotificationCompat.Builder notificationBuilder, JSONArray actions) {
        Class<?> cls;
        // The service class is the one named in N.s when it loads, otherwise
        // CTNotificationIntentService. Utils.i's result for that class then decides whether
        // buttons may route through a service.
        N.b(context).getClass();
        String serviceName = N.s;
        if (serviceName != null) {
            try {
                cls = Class.forName(serviceName);
            } catch (ClassNotFoundException e) {
                // fall back to the bundled intent service
                cls = CTNotificationIntentService.class;
                String mainAction = CTNotificationIntentService.MAIN_ACTION;
            }
        } else {
            cls = CTNotificationIntentService.class;
            String mainAction = CTNotificationIntentService.MAIN_ACTION;
        }
        boolean serviceAvailable = Utils.i(context, cls);
        if (actions != null && actions.length() > 0) {
            for (int index = 0; index < actions.length(); index++) {
                try {
                    JSONObject action = actions.getJSONObject(index);
                    String label = action.optString("l");
                    String deepLink = action.optString("dl");
                    String iconName = action.optString(pushConfig.b());
                    String actionId = action.optString("id");
                    boolean autoCancel = action.optBoolean("ac", true);
                    // An entry missing its label or id adds no button, only calling M.a().
                    if (label.isEmpty() || actionId.isEmpty()) {
                        M.a();
                    } else {
                        int iconId = 0;
                        if (!iconName.isEmpty()) {
                            try {
                                // The icon name is looked up as a drawable in the app's package.
                                // An empty name, an unknown name (getIdentifier returns 0) or a
                                // thrown error leaves icon 0.
                                iconId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
                            } catch (Throwable th) {
                                th.getLocalizedMessage();
                                M.a();
                            }
                        }
                        // Below API 31, an auto-cancel action goes through the service when one is
                        // available. The next checks also route it there on any API level when
                        // e_2.c(extras) holds and pt_dismiss_on_click is "true", ignoring case.
                        boolean viaService = Build.VERSION.SDK_INT < 31 && autoCancel && serviceAvailable;
                        String dismissOnClick = extras.getString("pt_dismiss_on_click");
                        if (!viaService && com.clevertap.android.sdk.pushnotification.e_2.c(extras) && actionId.contains("remind") && dismissOnClick != null && dismissOnClick.equalsIgnoreCase("true") && autoCancel && serviceAvailable) {
                            viaService = true;
                        }
                        if (!viaService && com.clevertap.android.sdk.pushnotification.e_2.c(extras) && dismissOnClick != null && dismissOnClick.equalsIgnoreCase("true") && autoCancel && serviceAvailable) {
                            viaService = true;
                        }
                        Intent intent;
                        if (viaService) {
                            // The service intent is limited to this app's package, tagged as a
                            // button click, and carries the deep link if there is one.
                            intent = new Intent("com.clevertap.PUSH_EVENT");
                            intent.setPackage(context.getPackageName());
                            intent.putExtra("ct_type", "com.clevertap.ACTION_BUTTON_CLICK");
                            if (!deepLink.isEmpty()) {
                                intent.putExtra("dl", deepLink);
                            }
                        } else if (!deepLink.isEmpty()) {
                            // Without the service, a deep link opens through a VIEW intent. With
                            // no deep link the app's launch intent is used, and that may be null.
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLink));
                            Utils.k(context, intent);
                        } else {
                            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                        }
                        // A null launch intent receives none of the extras or flags below.
                        if (intent != null) {
                            intent.putExtras(extras);
                            // All push extras are copied except the action list, then the clicked
                            // action id, the auto-cancel flag and the notification id are added.
                            intent.removeExtra("wzrk_acts");
                            intent.putExtra("actionId", actionId);
                            intent.putExtra("autoCancel", autoCancel);
                            intent.putExtra("wzrk_c2a", actionId);
                            intent.putExtra("notificationId", notificationId);
                            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                            intent.setFlags(603979776);
                        }
                        // A random request code per button keeps the pending intents of different
                        // buttons distinct, so FLAG_UPDATE_CURRENT on one does not overwrite
                        // another's extras.
                        int nextInt = new Random().nextInt();
                        int sdkInt = Build.VERSION.SDK_INT;
                        // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23
                        int flags = sdkInt >= 23 ? 201326592 : 134217728;
                        // Service routing uses getService. Otherwise getActivity is used, and on
                        // API 34 and above it also receives an options bundle built from
                        // ActivityOptions.makeBasic().
                        notificationBuilder.addAction(iconId, label, viaService ? PendingIntent.getService(context, nextInt, intent, flags) : PendingIntent.getActivity(context, nextInt, intent, flags, sdkInt >= 34 ? androidx.privacysandbox.ads.adservices.adid.d_2.n(ActivityOptions.makeBasic()).toBundle() : null));
                    }
                } catch (Throwable th2) {
                    th2.getLocalizedMessage();
                    M.a();
                }
            }
        }
    }

    public static String joinBooleans(StringBuilder sb, Boolean bool, String str, Boolean bool2, String str2) {
        // Appends the four parts in order and returns the builder's full text, including anything
        // it already held; a null Boolean appends as "null".
        sb.append(bool);
        sb.append(str);
        sb.append(bool2);
        sb.append(str2);
        return sb.toString();
    }

    public static String joinIntegers(StringBuilder sb, Integer num, String str, Integer num2, String str2) {
        // Works like joinBooleans but with Integers; a null appends as "null".
        sb.append(num);
        sb.append(str);
        sb.append(num2);
        sb.append(str2);
        return sb.toString();
    }

    public static void executeSql(SQLiteDatabase database, String str) {
        // Compiling happens before the try, so a compile failure leaves nothing to close. Once
        // compiled, the statement is closed even if M.g() or execute throws.
        SQLiteStatement compileStatement = database.compileStatement(str);
        try {
            M.g();
            compileStatement.execute();
        } finally {
            compileStatement.close();
        }
    }

    public static void appendBooleans(StringBuilder sb, boolean first, String str, boolean second, String str2) {
        // Appends like joinBooleans but returns nothing, leaving the caller to read the builder.
        sb.append(first);
        sb.append(str);
        sb.append(second);
        sb.append(str2);
    }

    public static void swapDrmSessions(DrmSession drmSession, DrmSession drmSession2) {
        // Passing the same session twice does nothing. Otherwise the second session gets g(null)
        // before the first gets f(null), and a null session is skipped.
        if (drmSession != drmSession2) {
            if (drmSession2 != null) {
                drmSession2.g(null);
            }
            if (drmSession != null) {
                drmSession.f(null);
            }
        }
    }
}
