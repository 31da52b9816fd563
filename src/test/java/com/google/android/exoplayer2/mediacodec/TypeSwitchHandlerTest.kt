/*
 * TvShowDetailViewModel turns the repository's page data LiveData into a rating line and a banner
 * flag. Both derived LiveData are observed forever before the page data is set, because a derived
 * LiveData has no value to read without an active observer. Values are set on the main thread and
 * are read straight afterwards. The @After step idles the main looper so any posted work finishes
 * before the next test.
 */
package com.google.android.exoplayer2.mediacodec

import android.os.Looper
import com.application.zomato.R
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailBottomSheetHeaderData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailHeaderData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailRepository
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailViewModel
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TypeSwitchHandlerTest {
    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theShowPageRatingLineAndPlayFollowItsLoad() {
        val viewModel = TvShowDetailViewModel(TvShowDetailRepository())
        // Without these observers, ratingLiveData and bannerLiveData would stay null after the
        // source changes.
        viewModel.ratingLiveData.observeForever {}
        viewModel.bannerLiveData.observeForever {}

        // Only subtitle3 and showPlay are set; they are the fields the two derived values are
        // checked against.
        viewModel.repository.pageDataLiveData.value = Resource.success(
            TvShowDetailPageData(
                TvShowDetailBottomSheetData(TvShowDetailBottomSheetHeaderData(subtitle3 = TextData("3 seasons"))),
                TvShowDetailHeaderData(showPlay = 1)
            )
        )
        val rating = viewModel.ratingLiveData.value as ZTextData
        // The rating line shows subtitle3's text in sushi_grey_700, and showPlay 1 turns the
        // banner flag on.
        assertEquals("3 seasons", rating.text)
        assertEquals(R.color.sushi_grey_700, rating.colorRes)
        assertEquals(true, viewModel.bannerLiveData.value)

        // A failed load still gives a rating line, with no text and no colour.
        viewModel.repository.pageDataLiveData.value = Resource.error()
        assertNull((viewModel.ratingLiveData.value as ZTextData).text)
        assertNull((viewModel.ratingLiveData.value as ZTextData).colorRes)
    }
}
