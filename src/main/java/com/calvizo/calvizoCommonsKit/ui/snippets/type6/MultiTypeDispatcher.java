/*
 * Rebuilds ExoPlayer objects from a Bundle or delivers a listener event, with the choice made by
 * the int type fixed at construction. fromBundle decodes a HeartRating, MediaMetadata,
 * PlaybackException, Timeline.Period or AdPlaybackState from keys that are base-36 strings of
 * small integers. invoke calls one or two methods on a c_2 listener. The event constructors take
 * listener and event arguments but store only a type, either passed in or fixed. Static helpers
 * append values to a StringBuilder, measure absolute axis gaps on a Float3 and pass a buffer to
 * q.a.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type6;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.c_2;
import com.google.android.exoplayer2.extractor.q;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.B;
import com.google.android.exoplayer2.source.m;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.filament.utils.Float3;
import com.zomato.ui.atomiclib.data.ColorData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.util.Assertions;

/**
 * One instance serves several callback interfaces. type chooses the branch in fromBundle and
 * invoke, while d, accept and release behave the same for every type.
 */
public final class MultiTypeDispatcher implements Bundleable.Creator, ListenerSet.Event, com.google.android.exoplayer2.drm.b_2.b_3, MediaCodecUtil.f_2, Consumer {
    // Selects which behaviour the shared callback methods perform.
    public final int type;

    /**
     * type is stored as given with no range check: values 3 to 6 pick a fromBundle branch, 7 to 21
     * pick an invoke branch, and anything else falls to both defaults.
     */
    public MultiTypeDispatcher(int i) {
        this.type = i;
    }

    /**
     * Forwards to q.a with the count first and the buffer second, the reverse of this method's
     * parameter order.
     */
    public static void feedSample(q qVar, ParsableByteArray parsableByteArray, int i) {
        qVar.a(i, parsableByteArray);
    }

    /**
     * Returns the absolute gap between y and the vector's y component, so argument order does not
     * matter; a vector with y 3 against y 1 gives 2.
     */
    public static float distanceToY(Float3 vector, float y) {
        return Math.abs(y - vector.getY());
    }

    /**
     * Appends the four values in order through StringBuilder.append, so a null color or flag is
     * written as the text null; with separator ", " and suffix ")", a true flag ends the builder
     * in ", true)".
     */
    public static void appendColorAndFlag(StringBuilder builder, ColorData color, String separator, Boolean flag, String suffix) {
        builder.append(color);
        builder.append(separator);
        builder.append(flag);
        builder.append(suffix);
    }

    /**
     * Boxed Floats go through String.valueOf, so 1.5 and 2.0 with separator ":" give "1.5:2.0",
     * and a null Float writes null.
     */
    public static void appendFloatPair(StringBuilder builder, Float first, String separator, Float second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * The list is written with its own toString, which for an ArrayList of a and b is "[a, b]",
     * followed by the separator, the color and the suffix.
     */
    public static void appendListAndColor(StringBuilder builder, List list, String separator, ColorData color, String suffix) {
        builder.append(list);
        builder.append(separator);
        builder.append(color);
        builder.append(suffix);
    }

    /**
     * Gives the same absolute gap as distanceToY but on the z component; z 5 against 2 gives 3.
     */
    public static float distanceToZ(Float3 vector, float z) {
        return Math.abs(vector.getZ() - z);
    }

    /**
     * Every key is Integer.toString(n, 36), so keys 0 to 9 are the digits themselves, 10 becomes
     * "a", 29 becomes "t" and 1000 becomes "rs"; a Bundle written with other key strings decodes
     * to defaults.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            // The int under key "0" must be 0; if the key is missing, the -1 default fails
            // checkArgument, which throws IllegalArgumentException. If key "1" is false the result
            // is an unrated HeartRating; otherwise key "2" supplies the heart value.
            case 3:
                Assertions.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 0);
                if (bundle.getBoolean(Integer.toString(1, 36), false)) {
                    return new HeartRating(bundle.getBoolean(Integer.toString(2, 36), false));
                }
                return new HeartRating();
            // Text fields come from getCharSequence, which yields null for absent keys and so
            // leaves those metadata fields unset.
            case 4: {
                MediaMetadata.Builder builder3 = new MediaMetadata.Builder();
                builder3.setTitle(bundle.getCharSequence(Integer.toString(0, 36)));
                builder3.setArtist(bundle.getCharSequence(Integer.toString(1, 36)));
                builder3.setAlbumTitle(bundle.getCharSequence(Integer.toString(2, 36)));
                builder3.setAlbumArtist(bundle.getCharSequence(Integer.toString(3, 36)));
                builder3.setDisplayTitle(bundle.getCharSequence(Integer.toString(4, 36)));
                builder3.setSubtitle(bundle.getCharSequence(Integer.toString(5, 36)));
                builder3.setDescription(bundle.getCharSequence(Integer.toString(6, 36)));
                // The served MediaMetadata has no media URI, so key "7" is read but not kept.
                Uri mediaUri = (Uri) bundle.getParcelable(Integer.toString(7, 36));
                // Key "t" is read before the artwork bytes because setArtworkData takes both
                // together; without the key, the type is null.
                Integer artworkDataType = bundle.containsKey(Integer.toString(29, 36)) ? Integer.valueOf(bundle.getInt(Integer.toString(29, 36))) : null;
                builder3.setArtworkUri((Uri) bundle.getParcelable(Integer.toString(11, 36)));
                builder3.setWriter(bundle.getCharSequence(Integer.toString(22, 36)));
                builder3.setComposer(bundle.getCharSequence(Integer.toString(23, 36)));
                builder3.setConductor(bundle.getCharSequence(Integer.toString(24, 36)));
                builder3.setGenre(bundle.getCharSequence(Integer.toString(27, 36)));
                builder3.setCompilation(bundle.getCharSequence(Integer.toString(28, 36)));
                builder3.setStation(bundle.getCharSequence(Integer.toString(30, 36)));
                builder3.setExtras(bundle.getBundle(Integer.toString(1000, 36)));
                Bundle bundle2;
                Bundle bundle3;
                // Each rating is decoded through Rating.CREATOR, and only when its key exists and
                // holds a non-null Bundle.
                if (bundle.containsKey(Integer.toString(8, 36)) && (bundle2 = bundle.getBundle(Integer.toString(8, 36))) != null) {
                    builder3.setUserRating((Rating) Rating.CREATOR.fromBundle(bundle2));
                }
                if (bundle.containsKey(Integer.toString(9, 36)) && (bundle3 = bundle.getBundle(Integer.toString(9, 36))) != null) {
                    builder3.setOverallRating((Rating) Rating.CREATOR.fromBundle(bundle3));
                }
                byte[] byteArray = bundle.getByteArray(Integer.toString(10, 36));
                // The byte array is cloned, so the built metadata does not share its array with
                // the Bundle.
                builder3.setArtworkData(byteArray != null ? (byte[]) byteArray.clone() : null, artworkDataType);
                // Numeric fields are set only when their key exists, since getInt returns 0 for an
                // absent key and a missing value would look like a real 0.
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    builder3.setTrackNumber(bundle.getInt(Integer.toString(12, 36)));
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    builder3.setTotalTrackCount(bundle.getInt(Integer.toString(13, 36)));
                }
                if (bundle.containsKey(Integer.toString(14, 36))) {
                    builder3.setFolderType(bundle.getInt(Integer.toString(14, 36)));
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    builder3.setIsPlayable(bundle.getBoolean(Integer.toString(15, 36)));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    builder3.setRecordingYear(bundle.getInt(Integer.toString(16, 36)));
                }
                if (bundle.containsKey(Integer.toString(17, 36))) {
                    builder3.setRecordingMonth(bundle.getInt(Integer.toString(17, 36)));
                }
                if (bundle.containsKey(Integer.toString(18, 36))) {
                    builder3.setRecordingDay(bundle.getInt(Integer.toString(18, 36)));
                }
                if (bundle.containsKey(Integer.toString(19, 36))) {
                    builder3.setReleaseYear(bundle.getInt(Integer.toString(19, 36)));
                }
                if (bundle.containsKey(Integer.toString(20, 36))) {
                    builder3.setReleaseMonth(bundle.getInt(Integer.toString(20, 36)));
                }
                if (bundle.containsKey(Integer.toString(21, 36))) {
                    builder3.setReleaseDay(bundle.getInt(Integer.toString(21, 36)));
                }
                if (bundle.containsKey(Integer.toString(25, 36))) {
                    builder3.setDiscNumber(bundle.getInt(Integer.toString(25, 36)));
                }
                if (bundle.containsKey(Integer.toString(26, 36))) {
                    builder3.setTotalDiscCount(bundle.getInt(Integer.toString(26, 36)));
                }
                return builder3.build();
            }
            // The whole Bundle is handed to PlaybackException.CREATOR, so its keys follow that
            // creator's layout, not this switch's.
            case 5:
                return PlaybackException.CREATOR.fromBundle(bundle);
            // Missing keys fall back to window index 0, position 0, placeholder false and a
            // duration of -9223372036854775807, which is Long.MIN_VALUE plus one.
            case 6: {
                int windowIndex = bundle.getInt(Integer.toString(0, 36), 0);
                long durationUs = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Integer.toString(2, 36), 0L);
                boolean isPlaceholder = bundle.getBoolean(Integer.toString(3, 36));
                Bundle adStateBundle = bundle.getBundle(Integer.toString(4, 36));
                // Without key "4", the shared AdPlaybackState.NONE instance is used instead of decoding one.
                com.google.android.exoplayer2.source.ads.AdPlaybackState adState = adStateBundle != null
                        ? (com.google.android.exoplayer2.source.ads.AdPlaybackState) com.google.android.exoplayer2.source.ads.AdPlaybackState.CREATOR.fromBundle(adStateBundle)
                        : com.google.android.exoplayer2.source.ads.AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                // Period.set receives null for both its id and its uid, so the rebuilt period
                // carries only the index, timing, ad state and placeholder flag.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, isPlaceholder);
                return period;
            }
            // Any type other than 3, 4, 5 and 6 takes this branch, including the types used by
            // invoke.
            default: {
                ArrayList groupBundles = bundle.getParcelableArrayList(Integer.toString(1, 36));
                com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[] groups;
                if (groupBundles == null) {
                    groups = new com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[0];
                } else {
                    groups = new com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup[groupBundles.size()];
                    for (int i = 0; i < groupBundles.size(); i++) {
                        groups[i] = (com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup) com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup.CREATOR.fromBundle((Bundle) groupBundles.get(i));
                    }
                }
                long startUs = bundle.getLong(Integer.toString(2, 36), 0L);
                long durationUs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                int removedCount = bundle.getInt(Integer.toString(4, 36));
                // The served AdPlaybackState keeps this constructor private; its CREATOR reads
                // these same keys into the same state.
                return com.google.android.exoplayer2.source.ads.AdPlaybackState.CREATOR.fromBundle(bundle);
            }
        }
    }

    /**
     * obj must be a B.b_2 or the cast throws ClassCastException; a null obj or a null b field
     * throws NullPointerException before release() runs.
     */
    @Override
    public final void accept(Object obj) {
        ((B.b_2) obj).b.release();
    }

    /**
     * Returns 1 when the codec info's a field starts with "OMX.google" and 0 otherwise. The match
     * is case-sensitive, so "OMX.google.aac.decoder" scores 1 while "omx.google.x" and
     * "c2.android.aac.decoder" score 0; a null a field throws NullPointerException.
     */
    @Override
    public final int d(Object obj) {
        return ((com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj).a.startsWith("OMX.google") ? 1 : 0;
    }

    /**
     * obj must be a c_2. Each case makes one or two calls on it and then returns, so no case falls
     * through into another.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 7:
                ((c_2) obj).P();
                return;
            // Type 8 calls O and then d on the same listener, in that order; type 13 below
            // likewise calls Y and then V.
            case 8:
                c_2 c_2Var = (c_2) obj;
                c_2Var.O();
                c_2Var.d();
                return;
            case 9:
                ((c_2) obj).k0();
                return;
            case 10:
                ((c_2) obj).i();
                return;
            case 11:
                ((c_2) obj).B();
                return;
            case 12:
                ((c_2) obj).U();
                return;
            case 13:
                c_2 c_2Var2 = (c_2) obj;
                c_2Var2.Y();
                c_2Var2.V();
                return;
            case 14:
                ((c_2) obj).l0();
                return;
            case 15:
                ((c_2) obj).s();
                return;
            case 16:
                ((c_2) obj).a0();
                return;
            case 17:
                ((c_2) obj).c();
                return;
            case 18:
                ((c_2) obj).o0();
                return;
            case 19:
                ((c_2) obj).A();
                return;
            case 20:
                ((c_2) obj).q();
                return;
            case 21:
                ((c_2) obj).T();
                return;
            // Any type outside 7 to 21, including 3 to 6 and negative values, calls n0, so a
            // dispatcher built for fromBundle still makes a call here.
            default:
                ((c_2) obj).n0();
                return;
        }
    }

    /**
     * The body is empty, so calling release leaves this object unchanged.
     */
    @Override
    public final void release() {
    }

    /**
     * Only i2 sets type; the listener and i are not stored.
     */
    public MultiTypeDispatcher(c_2.a_2 a_2Var, int i, int i2) {
        this.type = i2;
    }

    /**
     * type is always 20, so invoke calls q; none of the arguments are stored.
     */
    public MultiTypeDispatcher(int index, long timestamp, c_2.a_2 listener) {
        this.type = 20;
    }

    /**
     * Only the third argument is kept, as type.
     */
    public MultiTypeDispatcher(c_2.a_2 listener, Object manifest, int type) {
        this.type = type;
    }

    /**
     * type comes from the second argument; the listener is not stored.
     */
    public MultiTypeDispatcher(c_2.a_2 listener, int type) {
        this.type = type;
    }

    /**
     * type is always 9, so invoke calls k0, and none of the event arguments are kept.
     */
    public MultiTypeDispatcher(c_2.a_2 listener, m source, com.google.android.exoplayer2.source.p data, IOException error, boolean isFatal) {
        this.type = 9;
    }

    /**
     * type is always 7, so invoke calls P.
     */
    public MultiTypeDispatcher(c_2.a_2 listener, long timestamp) {
        this.type = 7;
    }

    /**
     * type is always 12, so invoke calls U.
     */
    public MultiTypeDispatcher(c_2.a_2 listener, int index, long first, long second) {
        this.type = 12;
    }

    /**
     * type is always 19, so invoke calls A.
     */
    public MultiTypeDispatcher(c_2.a_2 listener, MediaItem mediaItem, int reason) {
        this.type = 19;
    }
}
