/*
 * Pairs stateless string-building helpers with one handler object that serves as an ExoPlayer
 * listener event, a Bundleable creator and an ID3 frame predicate. Every constructor only fixes
 * caseId. Most ignore their arguments and hard-code the case, while two copy a passed id. invoke
 * casts its argument to Player.Listener for case 10 and to the analytics listener type otherwise,
 * then calls the methods for that case. fromBundle rebuilds clipping properties for case 11 and a
 * Z.a_2 track record for every other case.
 */
package com.application.zomato.tabbed.data;

import android.os.Bundle;

import com.clevertap.android.sdk.task.d_2;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoTimeoutException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Z;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.m;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.collect.ImmutableList;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;

import java.util.List;

import kotlin.reflect.p;

/**
 * One instance serves several callback interfaces. caseId decides what invoke and fromBundle do, and b
 * ignores it.
 */
public final class PlaybackEventHandler implements d_2, ListenerSet.Event, Bundleable.Creator, Id3Decoder.a_2 {
    /**
     * Read by invoke and fromBundle; invoke handles 10 and 14 to 26 explicitly, and fromBundle
     * only 11.
     */
    public final int caseId;

    public PlaybackEventHandler(int caseId) {
        this.caseId = caseId;
    }

    /**
     * None of the arguments are kept; the instance always gets case 26.
     */
    public PlaybackEventHandler(com.google.android.exoplayer2.analytics.c_2.a_2 eventTime, int first, int second) {
        caseId = 26;
    }

    /**
     * The byte parameter only separates this overload from the (eventTime, int, int) one; the
     * third int becomes caseId.
     */
    public PlaybackEventHandler(com.google.android.exoplayer2.analytics.c_2.a_2 eventTime, int first, int id, byte marker) {
        caseId = id;
    }

    /**
     * Arguments are discarded; the case is fixed at 16.
     */
    public PlaybackEventHandler(com.google.android.exoplayer2.analytics.c_2.a_2 eventTime, m sourceInfo, com.google.android.exoplayer2.source.p sourceData) {
        caseId = 16;
    }

    /**
     * Only the last argument is kept, as caseId.
     */
    public PlaybackEventHandler(com.google.android.exoplayer2.analytics.c_2.a_2 eventTime, Object value, int id) {
        caseId = id;
    }

    /**
     * Text and both longs are discarded; the case is fixed at 24.
     */
    public PlaybackEventHandler(com.google.android.exoplayer2.analytics.c_2.a_2 eventTime, String text, long first, long second) {
        caseId = 24;
    }

    /**
     * The flag is unused; the case is fixed at 22.
     */
    public PlaybackEventHandler(com.google.android.exoplayer2.analytics.c_2.a_2 eventTime, boolean flag) {
        caseId = 22;
    }

    /**
     * Arguments are unused; the case is fixed at 21.
     */
    public PlaybackEventHandler(com.google.android.exoplayer2.analytics.c_2.a_2 eventTime, boolean flag, int value) {
        caseId = 21;
    }

    /**
     * The text is discarded; case 8 has no explicit branch, so invoke and fromBundle take their
     * default paths.
     */
    public PlaybackEventHandler(String text) {
        caseId = 8;
    }

    /**
     * XORs the high 32 bits of the IEEE bit pattern into the low 32, the same mix Double.hashCode
     * uses. For 1.0 the bits are 0x3FF0000000000000, so the result is 0x3FF00000 = 1072693248; 0.0
     * and -0.0 give different results.
     */
    public static int hashDouble(double d) {
        long l = Double.doubleToLongBits(d);
        return (int) (l ^ (l >>> 32));
    }

    /**
     * capacity only sizes the initial buffer; the result is text followed by number in decimal, so
     * (16, 5, "id=") gives "id=5", and a null text appends "null".
     */
    public static String textWithInt(int capacity, int number, String text) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(text);
        stringBuilder.append(number);
        return stringBuilder.toString();
    }

    /**
     * Appends in argument order, so (8, "x", 1, ",", 2) gives "x1,2".
     */
    public static String textWithTwoInts(int capacity, String text, int number, String secondText, int secondNumber) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(text);
        stringBuilder.append(number);
        stringBuilder.append(secondText);
        stringBuilder.append(secondNumber);
        return stringBuilder.toString();
    }

    /**
     * Plain concatenation in argument order; any null argument contributes the text "null".
     */
    public static String joinThree(int capacity, String text, String secondText, String thirdText) {
        StringBuilder stringBuilder = new StringBuilder(capacity);
        stringBuilder.append(text);
        stringBuilder.append(secondText);
        stringBuilder.append(thirdText);
        return stringBuilder.toString();
    }

    /**
     * Returns the builder itself rather than a String, so callers can keep appending; imageData
     * goes in through its toString, or as "null".
     */
    public static StringBuilder builderWithImage(String s, String s_2, String s_3, ImageData imageData, String s_4) {
        StringBuilder stringBuilder = new StringBuilder(s);
        stringBuilder.append(s_2);
        stringBuilder.append(s_3);
        stringBuilder.append(imageData);
        stringBuilder.append(s_4);
        return stringBuilder;
    }

    /**
     * Mutates the caller's builder and returns nothing; a null flag is written as "null".
     */
    public static void appendBooleanAndTexts(Boolean flag, String s, String s_2, String s_3, StringBuilder stringBuilder) {
        stringBuilder.append(flag);
        stringBuilder.append(s);
        stringBuilder.append(s_2);
        stringBuilder.append(s_3);
    }

    /**
     * Appends into the caller's builder in argument order; nulls appear as "null".
     */
    public static void appendColorAndInteger(StringBuilder stringBuilder, ColorData colorData, String s, Integer integer, String s_2) {
        stringBuilder.append(colorData);
        stringBuilder.append(s);
        stringBuilder.append(integer);
        stringBuilder.append(s_2);
    }

    /**
     * Both images are appended through their toString, in the order given.
     */
    public static void appendImages(StringBuilder stringBuilder, ImageData imageData, String s, ImageData imageData_2, String s_2) {
        stringBuilder.append(imageData);
        stringBuilder.append(s);
        stringBuilder.append(imageData_2);
        stringBuilder.append(s_2);
    }

    /**
     * Adds text, separator, colour and closing text to the supplied builder.
     */
    public static void appendTextAndColor(StringBuilder stringBuilder, TextData textData, String s, ColorData colorData, String s_2) {
        stringBuilder.append(textData);
        stringBuilder.append(s);
        stringBuilder.append(colorData);
        stringBuilder.append(s_2);
    }

    /**
     * Same pattern as the other append helpers, for a text and an action.
     */
    public static void appendTextAndAction(StringBuilder stringBuilder, TextData textData, String s, ActionItemData actionItemData, String s_2) {
        stringBuilder.append(textData);
        stringBuilder.append(s);
        stringBuilder.append(actionItemData);
        stringBuilder.append(s_2);
    }

    /**
     * Lists are appended using their own toString, for example "[a, b]".
     */
    public static void appendLists(StringBuilder stringBuilder, List list, String s, List list_2, String s_2) {
        stringBuilder.append(list);
        stringBuilder.append(s);
        stringBuilder.append(list_2);
        stringBuilder.append(s_2);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public void invoke(Object o) {
        // Each case casts o to the listener type it expects; an object of another type throws
        // ClassCastException.
        switch (caseId) {
            // Sends the player listener an error built from a timeout exception with fixed codes,
            // instead of calling analytics methods.
            case 10:
                ((Player.Listener) o).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                return;
            case 14:
                ((com.google.android.exoplayer2.analytics.c_2) o).J();
                return;
            case 15:
                ((com.google.android.exoplayer2.analytics.c_2) o).m();
                return;
            case 16:
                ((com.google.android.exoplayer2.analytics.c_2) o).H();
                return;
            // Two calls in fixed order: w first, then g.
            case 17: {
                com.google.android.exoplayer2.analytics.c_2 listener = (com.google.android.exoplayer2.analytics.c_2) o;
                listener.w();
                listener.g();
                return;
            }
            case 18:
                ((com.google.android.exoplayer2.analytics.c_2) o).F();
                return;
            case 19:
                ((com.google.android.exoplayer2.analytics.c_2) o).q0();
                return;
            case 20:
                ((com.google.android.exoplayer2.analytics.c_2) o).e();
                return;
            case 21:
                ((com.google.android.exoplayer2.analytics.c_2) o).D();
                return;
            case 22:
                ((com.google.android.exoplayer2.analytics.c_2) o).h0();
                return;
            case 23:
                ((com.google.android.exoplayer2.analytics.c_2) o).G();
                return;
            // Three calls in order: C, p0, then I.
            case 24: {
                com.google.android.exoplayer2.analytics.c_2 listener = (com.google.android.exoplayer2.analytics.c_2) o;
                listener.C();
                listener.p0();
                listener.I();
                return;
            }
            case 25:
                ((com.google.android.exoplayer2.analytics.c_2) o).E();
                return;
            case 26:
                ((com.google.android.exoplayer2.analytics.c_2) o).Q();
                return;
            // Handles every case not listed, such as 8 from the String constructor, with a single
            // K call.
            default:
                ((com.google.android.exoplayer2.analytics.c_2) o).K();
                return;
        }
    }

    /**
     * True when the four id values match one of two fixed sequences, where the fourth value is
     * skipped when majorVersion is 2. For example, 67, 79, 77, 0 passes with majorVersion 2 but
     * fails with 3.
     */
    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.a_2
    public boolean b(int majorVersion, int id0, int id1, int id2, int id3) {
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        switch (caseId) {
            case 11:
                MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                // Keys are field numbers in base 36, so field 3 is stored under "3"; a missing
                // start defaults to 0.
                long startPosition = bundle.getLong(Integer.toString(0, 36), 0L);
                p.l(startPosition >= 0L);
                builder.setStartPositionMs(startPosition);
                // A missing end defaults to Long.MIN_VALUE, the one negative value the condition
                // below accepts.
                long endPosition = bundle.getLong(Integer.toString(1, 36), Long.MIN_VALUE);
                p.l(endPosition == Long.MIN_VALUE || endPosition >= 0L);
                builder.setEndPositionMs(endPosition);
                // Missing flags default to false.
                builder.setRelativeToLiveWindow(bundle.getBoolean(Integer.toString(2, 36), false));
                builder.setRelativeToDefaultPosition(bundle.getBoolean(Integer.toString(3, 36), false));
                builder.setStartsAtKeyFrame(bundle.getBoolean(Integer.toString(4, 36), false));
                return builder.buildClippingProperties();

            default:
                // The group is a nested bundle under "0", whose own "0" key holds the list of
                // Format bundles.
                Bundle bundle_2 = bundle.getBundle(Integer.toString(0, 36));
                TrackGroup theTCG = null;
                if (bundle_2 != null) {
                    List list = com.google.android.exoplayer2.util.a_2.b(Format.CREATOR, bundle_2.getParcelableArrayList(Integer.toString(0, 36)), ImmutableList.of());
                    theTCG = new TrackGroup((Format[]) list.toArray(new Format[0]));
                }
                // When the nested bundle is absent theTCG is still null, and this call throws
                // NullPointerException, so a group is required.
                theTCG.getClass();
                int[] storedInts = bundle.getIntArray(Integer.toString(1, 36));
                // The int and boolean fallback arrays are sized to theTCG.length.
                int length = theTCG.length;
                // For example, a group of 3 formats and no key "1" yields {0, 0, 0}.
                int[] ints = com.google.common.base.MoreObjects.firstNonNull(storedInts, new int[length]);
                // Defaults to -1 when the key is absent.
                int intValue = bundle.getInt(Integer.toString(2, 36), -1);
                boolean[] flags = com.google.common.base.MoreObjects.firstNonNull(bundle.getBooleanArray(Integer.toString(3, 36)), new boolean[length]);
                return new Z.a_2(theTCG, ints, intValue, flags);
        }
    }
}
