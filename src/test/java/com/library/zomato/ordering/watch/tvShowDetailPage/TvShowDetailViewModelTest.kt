/*
 * Checks how TvShowDetailViewModel turns loaded page data into a player-page event, a tracking
 * event and its texts. The fixtures build one season whose snippets are a heading and two
 * episodes, and a second page whose only tab holds a trailer with tracking data. Tests feed a page
 * by setting the repository's pageDataLiveData directly to a success resource, then call
 * playFirstVideo or onSnippetClicked and read playerPageEvent. The main looper is idled after each
 * test so posted work does not spill into the next one.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.os.Looper
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.FullScreenVideoConfig
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvShowDetailViewModelTest {
    /**
     * Shared by episode1 and trailer, so changes the view model makes to it, such as the autoplay
     * value, can be read back through this field.
     */
    private val video = BaseVideoData().apply { aspectRatio = 1.5f; fullScreenVideoConfig = FullScreenVideoConfig() }
    private val episode1 = ImageTextSnippetDataType20(video)
    private val episode2 = ImageTextSnippetDataType20(BaseVideoData())
    /**
     * The trailer's tracking list holds the id that the tab-snippet test expects to find in the
     * logged event.
     */
    private val trailer = ImageTextSnippetDataType20(video, listOf(TrackingData("watch_events")))
    private val season = TvShowDetailsBottomSheetSeason(
        listOf(SnippetResponseData("a heading"), SnippetResponseData(episode1), SnippetResponseData(episode2)), 1
    )
    /**
     * The header's title is what the load test reads back through titleLiveData.
     */
    private val page = TvShowDetailPageData(
        TvShowDetailBottomSheetData(tabs = listOf(TvShowDetailsBottomSheetTab(seasons = listOf(season)))),
        TvShowDetailHeaderData(title = TextData("The show"), showPlay = 0)
    )
    /**
     * This page has no seasons, only tab snippets, so a tapped trailer has to be found among the
     * tab's snippets.
     */
    private val trailerPage = TvShowDetailPageData(
        TvShowDetailBottomSheetData(tabs = listOf(TvShowDetailsBottomSheetTab(snippets = listOf(SnippetResponseData(trailer)))))
    )

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun playOpensTheActiveEpisodeOfTheActiveSeasonWithItsVideos() {
        val viewModel = TvShowDetailViewModel(TvShowDetailRepository())
        // Setting the value directly skips any network load; the view model reads the page from
        // this LiveData.
        viewModel.repository.pageDataLiveData.value = Resource.success(page)

        viewModel.playFirstVideo()

        val opened = viewModel.playerPageEvent.value!!
        // The heading is no video, so the season's two episodes are the list.
        assertEquals(1, opened.startIndex)
        assertEquals(listOf(episode1, episode2), opened.videoDataList.map { it.parentData })
        // 1.5 is the aspect ratio of the shared video data, carried over into the first opened
        // item.
        assertEquals(1.5f, opened.videoDataList[0].originalAspectRatio)
        // After the call, autoplay reads 1 on the shared video object.
        assertEquals(1, video.fullScreenVideoConfig?.autoplay)
    }

    @Test
    fun aTappedEpisodeStartsAtItsPlaceAmongTheSeasonsVideos() {
        val viewModel = TvShowDetailViewModel(TvShowDetailRepository())
        viewModel.repository.pageDataLiveData.value = Resource.success(page)

        viewModel.onSnippetClicked(episode1)

        // episode1 is the season's second snippet but sits at index 0 of the video list, because
        // the heading is left out.
        assertEquals(0, viewModel.playerPageEvent.value!!.startIndex)
    }

    @Test
    fun aTappedTabSnippetOpensItsTabAndIsTracked() {
        val viewModel = TvShowDetailViewModel(TvShowDetailRepository())
        viewModel.repository.pageDataLiveData.value = Resource.success(trailerPage)

        viewModel.onSnippetClicked(trailer)

        assertEquals(listOf(trailer), viewModel.playerPageEvent.value!!.videoDataList.map { it.parentData })
        // The last pending Jumbo event is compared as a list: the snippet's tracking id, then
        // "tap", then "collection_page".
        assertEquals(listOf("watch_events", "tap", "collection_page"), Jumbo.pendingEvents.last())
    }

    @Test
    fun nothingOpensBeforeThePageLoadsAndItsTextsFollowTheLoad() {
        val viewModel = TvShowDetailViewModel(TvShowDetailRepository())
        // These observers are attached before the load, and the test reads the values only while
        // they are observed.
        viewModel.titleLiveData.observeForever {}
        viewModel.bannerLiveData.observeForever {}

        viewModel.playFirstVideo()
        // With no page loaded, playFirstVideo opens nothing.
        assertNull(viewModel.playerPageEvent.value)
        // The banner value is expected to be true before the load and false after it.
        assertEquals(true, viewModel.bannerLiveData.value)

        viewModel.repository.pageDataLiveData.value = Resource.success(page)
        assertEquals("The show", (viewModel.titleLiveData.value as ZTextData).text)
        assertEquals(false, viewModel.bannerLiveData.value)
        // bottomSheetLiveData gets its observer only here, yet it must still hand back the very
        // same bottom-sheet object held in the page.
        assertSame(page.bottomSheetData, viewModel.bottomSheetLiveData.also { it.observeForever {} }.value)
    }
}
