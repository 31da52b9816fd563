/*
 * Bundles many unrelated single-method callbacks into one class, choosing each behaviour by the
 * integer mode fixed when the instance is built. Interface methods that switch on mode (apply,
 * fromBundle, g, get, invoke) send any value they do not list to their default branch. A caller
 * must construct the instance with the mode that matches the method it will call. The JSON reader
 * e, the codec scorer d, then and getEventName ignore mode and always act the same way. The static
 * helpers hold no state and can be used without an instance.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;

import com.application.zomato.activities.addplace.TaggedWrapper;
import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources;
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.Float4;
import com.google.android.gms.internal.clearcut.zzbn;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Ints;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.A;
import com.google.crypto.tink.aead.e_2;
import com.google.crypto.tink.aead.h_2;
import com.google.crypto.tink.aead.z;
import com.google.crypto.tink.internal.r;
import com.google.crypto.tink.internal.t;
import com.google.crypto.tink.proto.h0;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.model.x;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.q;
import com.daldelia.quickdelivery.ui.screens.productListing.repo.AgeConsentRepository;
import com.daldelia.quickdelivery.ui.screens.productListing.repo.ProductListingRepository;
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.AgeConsentViewModel;
import com.daldelia.quickdelivery.ui.screens.productListing.viewmodels.ProductListingViewModel;
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking;
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator;
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data;
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageVM;
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData;
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetData;
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetHeaderData;
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData;
import com.zomato.commons.network.Resource;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.data.text.ZTextData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** Holds several small callbacks; {@link #mode} selects which behaviour each method runs. */
public final class a_2 implements ListenerSet.Event,
        MediaCodecUtil.f_2, com.google.android.exoplayer2.drm.c_2, Bundleable.Creator,
        com.google.crypto.tink.internal.c_2.a_2,
        CrashlyticsReportJsonTransform.a_2,
        Continuation, Transformer, Supplier,
        AppDebugEventsTracking.EventNameProvider, Function {

    /**
     * Written once by a constructor and read by apply, fromBundle, g, get and invoke. For example,
     * mode 99 makes fromBundle decode a ColorInfo, makes g parse an AES-CMAC key and makes invoke
     * call o.
     */
    public final int mode;

    /**
     * Stores the value without checking it. For example, new a_2(6) makes fromBundle build a
     * TrackGroupArray and new a_2(21) makes get build the age-consent view model.
     */
    public a_2(int mode) {
        this.mode = mode;
    }

    /*-- Small static helpers --*/

    public static float absDeltaXFloat3(Float3 v, float x) {
        // Because of the absolute value, the order of subtraction does not matter. For example,
        // v.x = 2 and x = 5 give 3.
        return Math.abs(x - v.getX());
    }

    public static float absDeltaYFloat4(Float4 v, float y) {
        // Absolute distance between y and the vector's y component, so y = 1 with v.y = 4 gives 3.
        return Math.abs(y - v.getY());
    }

    public static float multiplyWAndAdd(Float4 v, float factor, float bias) {
        // Scales the w component and then adds the bias. For example, w = 2, factor = 3 and bias =
        // 1 give 7.
        return v.getW() * factor + bias;
    }

    public static float absDeltaYFloat3(Float3 v, float y) {
        // Same result as subtracting the other way round, since the absolute value is taken; v.y =
        // 4 and y = 1 give 3.
        return Math.abs(v.getY() - y);
    }

    public static int sumEncodedSizes(int tag, int size1, int size2, int size3) {
        // Adds the three sizes to whatever zzbn.T returns for the tag. The sum is plain int
        // addition with no overflow check.
        return zzbn.T(tag) + size1 + size2 + size3;
    }

    public static void appendDataParts(
            StringBuilder builder,
            ImageData leftImage,
            String separator,
            ButtonData rightButton,
            String prefix) {
        // StringBuilder.append(Object) goes through String.valueOf, so a null image or button is
        // written as the text "null" and nothing throws.
        builder.append(leftImage);
        builder.append(separator);
        builder.append(rightButton);
        // The prefix argument is appended last, after the button, whatever its name suggests.
        builder.append(prefix);
    }

    public static float absDeltaYFloat4Reversed(Float4 v, float y) {
        // Gives the same value as absDeltaYFloat4, because the absolute difference is symmetric.
        return Math.abs(v.getY() - y);
    }

    public static Map buildUtmParams(
            String url,
            String utmCampaign, String utmSource, String utmMedium, String utmTerm, String utmContent,
            String linkType) {
        // Pairs each argument with its fixed query key in the order url, campaign, source, medium,
        // term, content, link type.
        Map.Entry[] entries = new Map.Entry[] {
                new AbstractMap.SimpleEntry<String, String>("url", url),
                new AbstractMap.SimpleEntry<String, String>("utm_campaign", utmCampaign),
                new AbstractMap.SimpleEntry<String, String>("utm_source", utmSource),
                new AbstractMap.SimpleEntry<String, String>("utm_medium", utmMedium),
                new AbstractMap.SimpleEntry<String, String>("utm_term", utmTerm),
                new AbstractMap.SimpleEntry<String, String>("utm_content", utmContent),
                new AbstractMap.SimpleEntry<String, String>("link_type", linkType)
        };
        // Rejects null keys, null values and duplicate keys
        HashMap map = new HashMap<>(7);
        // The bound 7 matches the number of entries built above, so each entry is visited exactly
        // once.
        for (int i = 0; i < 7; i++) {
            Map.Entry entry = entries[i];
            Object key = entry.getKey();
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            // Any null argument makes requireNonNull throw NullPointerException before the map is
            // returned.
            Objects.requireNonNull(value);
            // HashMap.put returns the value the key held before, so a non-null result means the
            // key was already present.
            if (map.put(key, value) != null) {
                throw new IllegalArgumentException(android.support.v4.media.a_2.l(key, "duplicate key: "));
            }
        }
        // Returns a read-only view, so a caller's put or remove throws
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Reads one JSON object into a Crashlytics report model, whatever the order of its fields.
     * Unknown names are skipped, so extra fields do not break parsing. Fields that are absent are
     * never passed to the builder before it is built.
     */
    @Override
    public Object e(JsonReader reader) throws IOException {

        com.google.firebase.encoders.json.d_2 transform = CrashlyticsReportJsonTransform.a;
        com.google.firebase.crashlytics.internal.model.w.a_2 crashBuilder =
                new com.google.firebase.crashlytics.internal.model.w.a_2();

        reader.beginObject();
        // Parse the expected fields
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each known name is matched against exactly one JSON value; the reader must consume
            // that value before the next nextName call.
            switch (name) {
                case "parameterKey":
                    crashBuilder.b(reader.nextString());
                    break;
                case "templateVersion":
                    // nextLong needs a numeric token, so a string that is not a number makes
                    // JsonReader throw.
                    crashBuilder.d(reader.nextLong());
                    break;
                case "rolloutVariant":
                    x.a_2 ab = new x.a_2();

                    // rolloutVariant is a nested object
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        switch (key) {
                            case "rolloutId":
                                ab.b(reader.nextString());
                                break;
                            case "variantId":
                                ab.c(reader.nextString());
                                break;
                            default:
                                // Ignores unknown keys inside the variant in the same way the
                                // outer loop ignores unknown fields.
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();

                    // The built variant is set directly on the field, not through a builder
                    // method.
                    crashBuilder.a = ab.a();
                    break;
                case "parameterValue":
                    crashBuilder.c(reader.nextString());
                    break;
                default:
                    // skipValue consumes a whole value, including nested arrays or objects, which
                    // keeps the reader in step with the next name.
                    reader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for the
        // caller.
        reader.endObject();

        return crashBuilder.a();
    }

    @Override
    public Object apply(Object obj) {

        // Only modes 20, 27 and 28 are listed; every other mode treats obj as a Resource holding
        // TV-show detail data.
        switch (mode) {

            case 20:
                com.google.firebase.messaging.reporting.MessagingClientEventExtension event =
                        (com.google.firebase.messaging.reporting.MessagingClientEventExtension) obj;
                // getClass() serves as a null check, so a null event throws NullPointerException
                // before any encoding starts.
                event.getClass();
                ProtobufEncoder enc = q.a;
                enc.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // If the encoder throws IOException, the exception is dropped and whatever bytes
                // were written so far are returned, which may be an empty array.
                try {
                    enc.encode(event, stream);
                } catch (IOException unused) {
                }
                return stream.toByteArray();

            case 27:

                FullScreenVideoPlayer1Data data = (FullScreenVideoPlayer1Data) obj;
                // Makes sure the page VM class is initialized
                int i = FullScreenVideoPlayer1PageVM.$r8$clinit;
                // A null input gives null rather than throwing.
                return data != null ? data.getShareData() : null;

            case 28:

                Resource playlist = (Resource) obj;
                // Any status other than SUCCESS returns null, so loading and error states yield no
                // curated list.
                if (playlist.status == Resource.Status.SUCCESS) {
                    PlaylistData playlistData = (PlaylistData) playlist.data;
                    // Missing playlist data sends null results to the curator. The remaining null
                    // arguments and 254 are passed on to curate$default unchanged.
                    return SearchResultCurator.Companion.curate$default(
                            SearchResultCurator.Companion,
                            (playlistData != null)
                                    ? playlistData.getResults()
                                    : null,
                            null, null, null, null, null, null,
                            254);
                }
                return null;

            default:
                Resource detailResource = (Resource) obj;

                // Only a successful resource carries a title; any other status takes the fallback
                // below.
                if (detailResource.status == Resource.Status.SUCCESS) {
                    ZTextData.ZTextDataBuilder companion =
                            ZTextData.Companion;
                    TextData title = null;
                    TvShowDetailPageData pageData = (TvShowDetailPageData) detailResource.data;
                    // Walks page data, then bottom sheet, then header; a null at any step leaves
                    // title null, but text data is still built.
                    if (pageData != null) {
                        TvShowDetailBottomSheetData bottomSheetData = pageData.getBottomSheetData();
                        if (bottomSheetData != null) {
                            TvShowDetailBottomSheetHeaderData header = bottomSheetData.getHeader();
                            if (header != null) {
                                title = header.getTitle();
                            }
                        }
                    }
                    // The success case passes 28, the title and the theme's primary text colour
                    // attribute to the builder.
                    return ZTextData.ZTextDataBuilder.create$default(companion,
                            28,
                            title,
                            null, null, null, null, null,
                            android.R.attr.textColorPrimary,
                            0, null, 0, 0, null, null,
                            0, 0, 0, 0, 0,
                            null, null, null, null, null,
                            67108732);

                }

                // The non-success case passes 37 with every content argument null or zero, so no
                // title is set.
                return ZTextData.ZTextDataBuilder.create$default(
                        ZTextData.Companion,
                        37,
                        null, null, null, null, null, null,
                        0, 0, null, 0, 0, null, null,
                        0, 0, 0, 0, 0,
                        null, null, null, null, null,
                        67108862);

        }
    }

    /**
     * Scores a MediaCodecInfo by its name: 1 for names starting with OMX.google or c2.android, -1
     * for OMX.MTK.AUDIO.DECODER.RAW when the SDK is below 26, and 0 otherwise. For example, the
     * MTK raw decoder scores -1 on SDK 25 but 0 on SDK 26.
     */
    @Override
    public int d(Object obj) {
        String codecName = ((MediaCodecInfo) obj).a;
        return (!codecName.startsWith("OMX.google")
                && !codecName.startsWith("c2.android"))
                        ? ((Util.SDK_INT < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0)
                        : 1;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {

        // Integer.toString(n, 36) turns the indices 0 to 3 into the Bundle keys "0" to "3". Mode 6
        // decodes a TrackGroupArray, mode 7 a track-selection override and any other mode a
        // ColorInfo.
        switch (mode) {

            case 6:

                // Reads the parcelable list stored under key "0" and copies the resulting
                // TrackGroups into an array for the constructor.
                return new TrackGroupArray((TrackGroup[]) com.google.android.exoplayer2.util.a_2.b(
                        TrackGroup.CREATOR,
                        bundle.getParcelableArrayList(Integer.toString(0, 36)),
                        ImmutableList.of()).toArray(
                                new TrackGroup[0]));
            case 7:

                Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
                // getClass() throws NullPointerException when the outer bundle has no nested
                // bundle under key "0".
                groupBundle.getClass();
                TrackGroup track =
                        new TrackGroup((Format[]) com.google.android.exoplayer2.util.a_2.b(
                                Format.CREATOR,
                                groupBundle.getParcelableArrayList(Integer.toString(0, 36)),
                                ImmutableList.of()).toArray(new Format[0]));

                // The track indices under key "1" are optional; when they are absent, the override
                // is built from the group alone.
                int[] ints = bundle.getIntArray(Integer.toString(1, 36));
                return (ints == null)
                        ? new TrackSelectionOverrides.TrackSelectionOverride(track)
                        : new TrackSelectionOverrides.TrackSelectionOverride(track, Ints.asList(ints));

            default:

                // Missing ints fall back to -1. getByteArray returns null when key "3" is absent,
                // so the last argument may be null.
                return new ColorInfo(
                        bundle.getInt(Integer.toString(0, 36), -1),
                        bundle.getInt(Integer.toString(1, 36), -1),
                        bundle.getInt(Integer.toString(2, 36), -1),
                        bundle.getByteArray(Integer.toString(3, 36)));
        }
    }

    @Override
    public Object then(Task task) {
        // Ignores the task and always returns the boxed Integer 403.
        return 403;
    }

    @Override
    public String getEventName() {
        // Fixed name for every instance, whatever its mode.
        return "EVENT_NAME_UNSPECIFIED";
    }

    @Override
    public Key g(t serialization) throws GeneralSecurityException {

        r rp;

        // Mode 15 parses an AES-EAX key, mode 16 an XChaCha20Poly1305 key and any other mode an
        // AES-CMAC key. Each checks the type URL, parses the key proto from rp.c, accepts only
        // version 0 and wraps the raw key bytes.
        switch (mode) {
            case 15:

                rp = (r) serialization;
                // This check runs outside the try, so a wrong URL surfaces as
                // IllegalArgumentException, not GeneralSecurityException.
                if (!rp.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    ByteString value = rp.c;
                    com.google.crypto.tink.proto.i_2 keyProto;
                    keyProto = com.google.crypto.tink.proto.i_2.K(k_2.a(), value);
                    if (keyProto.I() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int keySize = keyProto.G().size();
                    // Only AES key lengths are allowed; a 20-byte key, for example, throws
                    // InvalidAlgorithmParameterException.
                    if (keySize != 16 && keySize != 24 && keySize != 32) {
                        String s = String.format(
                                "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                keySize);
                        throw new InvalidAlgorithmParameterException(s);
                    }
                    // The IV length from the parameters must be 12 or 16 bytes; any other length
                    // throws GeneralSecurityException.
                    if (keyProto.H().F() != 16 && keyProto.H().F() != 12) {
                        String f = String.format(
                                "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                keyProto.H().F());
                        throw new GeneralSecurityException(f);
                    }
                    int ivSizeBytes = keyProto.H().F();
                    com.google.crypto.tink.aead.g_2.a_2 variant = h_2.a(rp.e);
                    // Combines the validated key size, the IV size, a fixed 16 and the variant
                    // mapped from rp.e.
                    com.google.crypto.tink.aead.g_2 params =
                            new com.google.crypto.tink.aead.g_2(keySize, ivSizeBytes, 16, variant);

                    e_2.a_2 builder = new e_2.a_2();
                    // Clears fields b and c before the parameters are set; both are filled in
                    // below, before the key is built.
                    builder.b = null;
                    builder.c = null;
                    builder.a = params;
                    com.google.crypto.tink.util.a_2 bytes =
                            com.google.crypto.tink.util.a_2.a(keyProto.G().toByteArray());
                    TaggedWrapper taggedWrap = new TaggedWrapper(
                            bytes,
                            7);

                    builder.b = taggedWrap;
                    // Field c receives rp.f from the serialization unchanged.
                    builder.c = rp.f;
                    return builder.a();

                } catch (InvalidProtocolBufferException e) {
                    // Only proto parse failures are converted here. The version, key-size and IV
                    // checks above throw their own exceptions directly.
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }

            case 16:

                rp = (r) serialization;
                if (!rp.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ByteString bytes = rp.c;
                    h0 keyProto =
                            h0.I(k_2.a(), bytes);
                    // Only the version is checked; unlike the AES paths, no key or IV size is
                    // checked in this branch.
                    if (keyProto.G() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    z.a_2 builder = A.a(rp.e);
                    com.google.crypto.tink.util.a_2 bytes2 =
                            com.google.crypto.tink.util.a_2.a(keyProto.F().toByteArray());
                    TaggedWrapper tagged =
                            new TaggedWrapper(
                                    bytes2,
                                    7);
                    // Builds the key from the builder mapped from rp.e, the wrapped key bytes and
                    // rp.f.
                    return com.google.crypto.tink.aead.x.a(builder, tagged, rp.f);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }

            default:

                rp = (r) serialization;
                if (!rp.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException(
                            "Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    ByteString keyBytes = rp.c;
                    com.google.crypto.tink.proto.a_2 keyProto;
                    keyProto = com.google.crypto.tink.proto.a_2.K(k_2.a(), keyBytes);
                    if (keyProto.I() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    com.google.crypto.tink.mac.d_2.a_2 builder = new com.google.crypto.tink.mac.d_2.a_2();
                    builder.a = null;
                    builder.b = null;
                    // Gives field c a starting value, which is replaced by the variant mapped from
                    // rp.e before the parameters are built.
                    builder.c = com.google.crypto.tink.mac.d_2.b_2.e;

                    int keySize = keyProto.G().size();
                    // The key size comes from the stored key bytes and the tag size from the
                    // nested parameters message; both go through the builder's methods.
                    builder.b(keySize);
                    int tagSize = keyProto.H().F();
                    builder.c(tagSize);

                    com.google.crypto.tink.mac.d_2.b_2 variant = com.google.crypto.tink.mac.e_2.a(rp.e);
                    builder.c = variant;

                    com.google.crypto.tink.mac.d_2 params = builder.a();

                    com.google.crypto.tink.mac.a_2.a_3 keyBuilder =
                            new com.google.crypto.tink.mac.a_2.a_3();
                    keyBuilder.b = null;
                    keyBuilder.c = null;
                    keyBuilder.a = params;
                    com.google.crypto.tink.util.a_2 keyBytesTagged =
                            com.google.crypto.tink.util.a_2.a(keyProto.G().toByteArray());
                    TaggedWrapper taggedBytes = new TaggedWrapper(
                            keyBytesTagged,
                            7);

                    keyBuilder.b = taggedBytes;
                    keyBuilder.c = rp.f;

                    return keyBuilder.a();

                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
        }
    }

    @Override
    public Object get() {

        // Each call builds a new view model and a new repository. Mode 21 gives the age-consent
        // model; any other mode gives the product-listing model.
        switch (mode) {

            case 21:

                // The interaction provider is tagged with the age-consent bottom sheet source, and
                // the last argument is false.
                return new AgeConsentViewModel(
                        new AgeConsentRepository(),
                        new CalvizoSnippetInteractionProvider(
                                CalvizoInteractionSources.AGE_CONSENT_BOTTOM_SHEET),
                        false);

            case 22:

                return new ProductListingViewModel(new ProductListingRepository());

            default:

                return new ProductListingViewModel(new ProductListingRepository());
        }
    }

    @Override
    public void invoke(Object o) {
        // The cast throws ClassCastException if the dispatched listener is not an
        // AnalyticsListener.
        AnalyticsListener cb = (AnalyticsListener) o;
        // Modes 0, 1 and 2 pick e0, u and m0; any other mode, including 3, calls o.
        switch (mode) {
            case 0:
                cb.e0();
                break;
            case 1:
                cb.u();
                break;
            case 2:
                cb.m0();
                break;
            default:
                cb.o();
                break;
        }
    }

    // The captured listener arguments are not needed; only the mode is kept.
    public a_2(AnalyticsListener.EventTime eventTime) {
        // Mode 2 makes invoke call m0.
        mode = 2;
    }

    public a_2(AnalyticsListener.EventTime eventTime, int value) {
        // The int argument is dropped; mode 0 makes invoke call e0.
        mode = 0;
    }

    public a_2(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroups,
            TrackSelectionArray trackSelections) {
        // The track groups and selections are dropped; mode 1 makes invoke call u.
        mode = 1;
    }

    public a_2(AnalyticsListener.EventTime eventTime, Exception error) {
        // The exception is dropped; mode 3 matches no case in invoke, so it reaches the default
        // and calls o.
        mode = 3;
    }
}
