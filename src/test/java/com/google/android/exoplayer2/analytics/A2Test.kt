/*
 * Each test builds its own a_2 with a different integer argument and calls a different method on
 * it. The tests cover mapping a loaded or failed TV show page Resource to ZTextData, ranking codec
 * names, and reading a track selection override from a Bundle. They also cover parsing a Tink
 * AES-EAX key from its serialized form and reading a Crashlytics rollout assignment from JSON. No
 * state is shared between the tests.
 */
package com.google.android.exoplayer2.analytics

import android.os.Bundle
import android.util.JsonReader
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides
import com.google.crypto.tink.aead.AesEaxKey
import com.google.crypto.tink.internal.r
import com.google.crypto.tink.proto.AesEaxParams
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.firebase.crashlytics.internal.model.w
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetHeaderData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader
import java.security.GeneralSecurityException
import com.google.crypto.tink.proto.AesEaxKey as AesEaxKeyProto

@RunWith(RobolectricTestRunner::class)
class A2Test {
    @Test
    fun showTitleIsTheBottomSheetHeadersTitleOnceLoaded() {
        // The title sits three levels deep in page data, bottom sheet data and header data; it is
        // the only field set.
        val page = TvShowDetailPageData(TvShowDetailBottomSheetData(TvShowDetailBottomSheetHeaderData(TextData("Season one"))))

        // Both resources go through an a_2 built with 29. The success result carries the header
        // title, and the error result has no text.
        val loaded = a_2(29).apply(Resource.success(page)) as ZTextData
        val failed = a_2(29).apply(Resource.error<TvShowDetailPageData>()) as ZTextData

        // A loaded page gives type 28 with the title. A failed one gives type 37 with null text.
        assertEquals(28, loaded.type)
        assertEquals("Season one", loaded.text)
        assertEquals(37, failed.type)
        assertNull(failed.text)
    }

    @Test
    fun softwareCodecsRankFirst() {
        // "c2.android.aac.decoder" scores 1 and "OMX.qcom.video.decoder.avc" scores 0, the order
        // the test name calls software codecs first.
        assertEquals(1, a_2(0).d(MediaCodecInfo("c2.android.aac.decoder")))
        assertEquals(0, a_2(0).d(MediaCodecInfo("OMX.qcom.video.decoder.avc")))
    }

    @Test
    fun overrideWithoutTrackIndicesSelectsTheWholeGroup() {
        val group = TrackGroup(Format.Builder().build(), Format.Builder().build())
        // Key "0" holds the group's bundle and no list of track indices is stored, so fromBundle
        // must fill them in itself.
        val bundle = Bundle().apply { putBundle("0", group.toBundle()) }

        val override = a_2(7).fromBundle(bundle) as TrackSelectionOverrides.TrackSelectionOverride

        // With two formats in the group, the missing indices become every track, 0 and 1.
        assertEquals(listOf(0, 1), override.trackIndices)
    }

    @Test
    fun aesEaxKeyIsParsedAndBadSizesOrUrlsAreRefused() {
        // r takes the type URL, the serialized key, the output prefix type and an ID requirement,
        // in that order.
        val url = "type.googleapis.com/google.crypto.tink.AesEaxKey"
        // Builds a version 0 AesEaxKey proto with a 16-byte IV; only the key length changes
        // between calls.
        fun serialized(keySize: Int) = AesEaxKeyProto.newBuilder().setVersion(0)
            .setKeyValue(ByteString.copyFrom(ByteArray(keySize)))
            .setParams(AesEaxParams.newBuilder().setIvSize(16)).build().toByteString()

        // A 16-byte key with TINK prefix and ID 42 parses. Its parameters report 16 bytes and the
        // ID requirement is kept as 42.
        val key = a_2(15).g(r(url, serialized(16), OutputPrefixType.TINK, 42)) as AesEaxKey

        assertEquals(16, key.parameters.keySizeBytes)
        assertEquals(42, key.idRequirementOrNull)
        // The same key at 20 bytes is refused with GeneralSecurityException.
        assertThrows(GeneralSecurityException::class.java) {
            a_2(15).g(r(url, serialized(20), OutputPrefixType.TINK, 42))
        }
        // A type URL that isn't AesEaxKey's is refused with IllegalArgumentException, even though
        // the key itself is 16 bytes.
        assertThrows(IllegalArgumentException::class.java) {
            a_2(15).g(r("type.googleapis.com/other", serialized(16), OutputPrefixType.RAW, null))
        }
    }

    @Test
    fun rolloutAssignmentIsReadFromJsonSkippingUnknownNames() {
        // "extra" is a name the reader doesn't know and must skip, array and all. trimMargin
        // removes the leading "|", so the second line continues the same object.
        val json = """{"parameterKey":"k","extra":[1],"rolloutVariant":{"rolloutId":"r1","variantId":"v2"},
            |"parameterValue":"on","templateVersion":3}""".trimMargin()

        val assignment = a_2(0).e(JsonReader(StringReader(json))) as w

        assertEquals("k", assignment.parameterKey)
        assertEquals("v2", assignment.rolloutVariant.variantId)
        // templateVersion is read as a Long, so 3 compares as 3L.
        assertEquals(3L, assignment.templateVersion)
    }
}
