/*
 * Turns the repository's show-detail page data into per-section LiveData for the page and turns
 * play and snippet taps into a full-screen player request. Every section stream is mapped from
 * repository.pageDataLiveData, so a new page response refreshes all of them together. Tap handlers
 * search the bottom-sheet tabs, first through their seasons and then through snippets placed
 * directly under a tab. They build a list of FullScreenVideoPlayer1Data from the
 * ImageTextSnippetDataType20 snippets and hand it with a start index to openPlayer, which posts it
 * on playerPageEvent. Clearing the model cancels the repository's pending call.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.internal.common.P
import com.library.zomato.ordering.watch.VideoV14EventsTracker
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.lifecycle.LiveDataMapper
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

/**
 * Serves as the tab fragment's SnippetInteractionListener, so snippet clicks and impressions from
 * the tabs arrive here.
 */
class TvShowDetailViewModel(val repository: TvShowDetailRepository) : ViewModel(), TvShowDetailTabFragment.SnippetInteractionListener {
    val overlayData = NitroOverlayData()

    /**
     * Each section LiveData below is mapped from the same repository.pageDataLiveData source and
     * is recomputed whenever that source emits.
     */
    val titleLiveData = LiveDataMapper.map(repository.pageDataLiveData, P(this, 17))

    val headerLiveData = LiveDataMapper.map(repository.pageDataLiveData, com.google.android.filament.utils.a_2(17))

    val subtitleLiveData = LiveDataMapper.map(repository.pageDataLiveData, com.google.android.exoplayer2.text.a_2(20))

    val bannerLiveData = LiveDataMapper.map(repository.pageDataLiveData, com.google.android.exoplayer2.mediacodec.TypeSwitchHandler(27))

    val tabsLiveData = LiveDataMapper.map(repository.pageDataLiveData, com.google.android.exoplayer2.analytics.a_2(29))

    val seasonsLiveData = LiveDataMapper.map(repository.pageDataLiveData, com.google.android.filament.utils.a_2(18))

    val episodesLiveData = LiveDataMapper.map(repository.pageDataLiveData, com.google.android.exoplayer2.text.a_2(21))

    val ratingLiveData = LiveDataMapper.map(repository.pageDataLiveData, com.google.android.exoplayer2.mediacodec.TypeSwitchHandler(28))

    val bottomSheetLiveData = LiveDataMapper.map(repository.pageDataLiveData, TvShowDetailMappers(0))

    /**
     * Only openPlayer writes this; each value carries the start index, video list, page data and
     * autoplay flag for the full-screen player.
     */
    val playerPageEvent = SingleLiveEvent<FullScreenVideoPlayer1PageData>()

    fun playFirstVideo() {
        // Opens the active episode of the first tab whose active season exists
        val bottomSheetData = repository.pageDataLiveData.value.data
        // The loop returns as soon as one tab opens a player, so later tabs are not looked at; a
        // tab whose season lookup gives null moves the search on to the next tab.
        bottomSheetData?.bottomSheetData?.tabs?.forEach {
            val seasons = it.seasons
            if (seasons != null) {
                val seasondIndex = (it.activeSeasonIndex ?: 0)
                val season: TvShowDetailsBottomSheetSeason? = ListUtils.getSafely(seasondIndex, seasons)
                season?.let {
                    // A null activeEpisodeIndex starts at the first video; the index addresses the
                    // list openPlayerForSeason builds, which holds only ImageTextSnippetDataType20
                    // snippets.
                    val episodeIndex = it.activeEpisodeIndex ?: 0
                    openPlayerForSeason(it, episodeIndex)
                    VideoV14EventsTracker.trackHeaderPlayClick(repository.pageDataLiveData.value.data?.headerData?.trackingDataList,
                        repository.pageDataLiveData.value.data?.headerData?.clevertapTrackingDataList)
                    return
                }
            }
        }

        // Falls back to the first video snippet found directly under a tab
        val bottomSheetData2 = repository.pageDataLiveData.value.data
        // Reached only when no tab produced a season; index 0 in buildPlayerList(tab) is this
        // first ImageTextSnippetDataType20 snippet, because that list keeps the same filter and
        // order.
        bottomSheetData2?.bottomSheetData?.tabs?.forEach { tab ->
            tab.snippets?.forEach {
                if (it.snippetData is ImageTextSnippetDataType20) {
                    openPlayer(0, buildPlayerList(tab))
                    VideoV14EventsTracker.trackHeaderPlayClick(repository.pageDataLiveData.value.data?.headerData?.trackingDataList,
                        repository.pageDataLiveData.value.data?.headerData?.clevertapTrackingDataList)

                    return
                }
            }
        }

    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType20?) {
        // The click is tracked before any lookup, so it is recorded even when no matching snippet
        // is found and no player opens.
        VideoV14EventsTracker.trackSnippetClick(data?.trackingDataList, data?.cleverTapTrackingDataList, "collection_page")

        val bottomSheetData = repository.pageDataLiveData.value.data
        // Season snippets are searched before tab-level snippets, and the first match by equals
        // wins and returns.
        bottomSheetData?.bottomSheetData?.tabs?.forEach {
            it.seasons?.forEach {
                // The index counts only ImageTextSnippetDataType20 snippets, matching the
                // player list.
                it.snippets?.filter { s -> s.snippetData is ImageTextSnippetDataType20 }?.forEachIndexed { index, snippetResponseData ->
                    if ((snippetResponseData.snippetData is ImageTextSnippetDataType20) && ((snippetResponseData.snippetData as ImageTextSnippetDataType20) == data)) {
                        // Example: season snippets [video A, text, video B]; clicking B gives
                        // filtered index 1, and openPlayerForSeason builds [A, B], so playback
                        // starts on B.
                        openPlayerForSeason(it, index)
                        return
                    }
                }
            }
        }

        val bottomSheetData2 = repository.pageDataLiveData.value.data
        bottomSheetData2?.bottomSheetData?.tabs?.forEach {
            // Same index rule for snippets placed directly under a tab, paired with the list
            // buildPlayerList builds for that tab.
            it.snippets?.filter { s -> s.snippetData is ImageTextSnippetDataType20 }?.forEachIndexed { index, snippetResponseData ->
                if ((snippetResponseData.snippetData is ImageTextSnippetDataType20) && ((snippetResponseData.snippetData as ImageTextSnippetDataType20) == data)) {
                    openPlayer(index, buildPlayerList(it))
                    return
                }
            }
        }
    }

    override fun onSnippetViewed(data: ImageTextSnippetDataType20?) {
        VideoV14EventsTracker.trackSnippetImpression("collection_page", data?.trackingDataList)
    }


    /**
     * Builds one player entry per ImageTextSnippetDataType20 snippet of the season, in order,
     * skipping other types; index must be a position in that filtered list.
     */
    fun openPlayerForSeason(
        season: TvShowDetailsBottomSheetSeason,
        index: Int
    ) {
        val videos = arrayListOf<FullScreenVideoPlayer1Data>()
        season.snippets?.forEach { snippet ->
            val data = snippet.snippetData
            if (data is ImageTextSnippetDataType20) {

                FullScreenVideoPlayer1Data().apply {
                    parentData = data
                    from = data.video
                    originalAspectRatio = aspectRatio
                    fullscreen = true
                    // Autoplay is set only when the entry already has a config; with a null config
                    // the entry is added without it.
                    fullScreenVideoConfig?.autoplay = 1
                }.let {
                    videos.add(it)
                }
            }
        }
        openPlayer(index, videos)
    }


    fun openPlayer(index: Int, videos: ArrayList<FullScreenVideoPlayer1Data>) {
        // A -1 index means start at the first video: -1 gives 0, while 3 stays 3.
        val startIndex = if (index == -1) 0 else index
        val pageData = repository.pageDataLiveData.value.data
        // The autoplay flag is the inverse of the stored preference and is read fresh each time a
        // player opens.
        val isFullScreenAutoplayEnabled = !VideoPreferences.fullScreenAutoplayDisabled
        FullScreenVideoPlayer1PageData(
            startIndex,
            videos,
            pageData,
            isFullScreenAutoplayEnabled
        ).let {
            playerPageEvent.value = it
        }
    }


    override fun onCleared() {
        // Cancels the repository's in-flight call, if there is one, before the base cleanup runs.
        repository.call?.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * Builds entries the same way as openPlayerForSeason, but from a tab's own snippets. It
         * sits in the companion so it needs no instance, and a tab with null or no video snippets
         * yields an empty list.
         */
        fun buildPlayerList(it: TvShowDetailsBottomSheetTab): ArrayList<FullScreenVideoPlayer1Data> {
            val videos = arrayListOf<FullScreenVideoPlayer1Data>()
            it.snippets?.forEach { snippet ->
                val data = snippet.snippetData
                if (data is ImageTextSnippetDataType20) {
                    FullScreenVideoPlayer1Data().apply {
                        parentData = data
                        from = data.video
                        originalAspectRatio = aspectRatio
                        fullscreen = true
                        fullScreenVideoConfig?.autoplay = 1
                    }.let {
                        videos.add(it)
                    }
                }
            }
            return videos
        }

    }
}
