/*
 * Routes one View.OnClickListener to one of 29 per-snippet click behaviours, or a fallback, chosen
 * by an integer fixed at construction. onClick casts target to the snippet type that case expects.
 * In most cases it then passes values from that snippet's currentData to its interaction callback,
 * so a null interaction or null data gives a no-op or null arguments rather than an exception.
 * Some cases also report the click through AtomicTrackingProvider.TrackingHelper, and a few change
 * view state directly: sound, expandable text, timeline expansion or a checkbox. The caseId and
 * the target type must match, or the first click throws ClassCastException.
 */
package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCard11CarouselView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCard11VideoView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCard14VideoView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.ZV2ResCard15View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.ZV2ResCard16View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.ZV2RestaurantCardType8
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetType1View
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetType1View
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarSnippetType1View
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetType2View
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetType3View
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6View
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1View
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2
import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineType1View
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineType2VH
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetType1VH
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

/**
 * Click listener shared by several snippets; [caseId] selects how the click on [target] is handled.
 */
class SnippetClickListener(val target: Any, val caseId: Int) : View.OnClickListener {
    /**
     * Only case 2 uses view, and it force-unwraps it; every other case ignores view and reads its
     * state from target.
     */
    override fun onClick(view: View?) {
        // caseId never changes, so every click takes the same branch, and any value outside 0–28,
        // including negatives, reaches the else branch.
        when (caseId) {
            0 -> {
                (target as RatingSnippetType1).run {
                    // Both arguments become null when currentData is null, and nothing is called
                    // when interaction is null.
                    interaction?.onTopRightIconClicked(currentData?.id, currentData?.topRightIcon?.clickAction)
                }
            }
            1 -> {
                // Calls a helper on the ResTopHeaderVH type rather than an instance method, and
                // passes the holder itself as the argument.
                ResTopHeaderVH.onPlayerContainerClicked(target as ResTopHeaderVH)
            }
            // view!! throws NullPointerException if onClick gets a null view, and because
            // interaction is safe-cast, a listener that does not implement
            // ZV2RestaurantCardType10.Interaction makes the click a no-op.
            2 -> {
                (target as ZV2RestaurantCardType10).run {
                    (interaction as? ZV2RestaurantCardType10.Interaction)?.onV2Res10TopRightCircularIconClicked(currentData?.id, view!!, currentData?.topRightIcon)
                }
            }
            3 -> {
                (target as ZV2ResCard11CarouselView).run {
                    // Passes false to handleClick; what the flag selects is decided inside
                    // ZV2ResCard11CarouselView.
                    handleClick(false)
                }
            }
            4 -> {
                (target as ZV2ResCard11VideoView).run {
                    // Sends secondaryClickAction with null as the middle argument; case 7 makes
                    // the same call for ZV2ResCard15View.
                    interaction?.onRestaurantClick(currentData, null,currentData?.secondaryClickAction)
                }
            }
            5 -> {
                (target as ZV2ResCardType13).run {
                    // Only the first bottom item's button action is sent, fetched with
                    // ListUtils2.getSafely at index 0; a null bottomItems list gives a null action
                    // that is still passed on.
                    interaction?.onZV2ResType13BottomItemButtonClicked(
                        currentData?.bottomItems?.let { ListUtils2.getSafely(0, it) }?.button?.clickAction)
                }
            }
            6 -> {
                (target as ZV2ResCard14VideoView).run {
                    // currentData is safe-cast to ZV2ResCardVideoData14, so any other data type
                    // skips the whole block.
                    val data = currentData as? ZV2ResCardVideoData14
                    data?.run {
                        videoData?.run {
                            snippetVideoConfig?.run {
                                val hasAudioVal = hasAudio
                                // Only hasAudio equal to 1 allows a toggle; null, 0 or any other
                                // value leaves the sound unchanged and sends no callback.
                                if (hasAudioVal != null && hasAudioVal == 1) {
                                    // The new state comes from the shared
                                    // VideoPreferences.soundState, not from this view. For
                                    // example, a stored true gives false, and that value is both
                                    // applied and reported to the callback.
                                    val newSoundState = !VideoPreferences.soundState
                                    setSoundState(newSoundState)
                                    (interaction as? ZV2ResCard14VideoView.VideoInteraction)?.onMuteButtonClicked(currentData as ZV2ResCardVideoData14, newSoundState)
                                }
                            }
                        }
                    }
                }
            }
            7 -> {
                (target as ZV2ResCard15View).run {
                    interaction?.onRestaurantClick(currentData, null,currentData?.secondaryClickAction)
                }
            }
            8 -> {
                (target as ZV2ResCard16View).run {
                    currentData?.run {
                        // Nothing is called when currentData is null, but a null
                        // subtitleContainerData still triggers the callback with a null action.
                        interaction?.onZV2ResType16SubtitleClicked(subtitleContainerData?.clickAction)
                    }
                }
            }
            9 -> {
                (target as ZV2RestaurantCardType4).run {
                    interaction?.onResCardType4SnippetClicked(currentData)
                }
            }
            10 -> {
                (target as ZV2RestaurantCardType8).run {
                    interaction?.onV2ResCardType8Clicked(currentData?.clickAction)
                }
            }
            11 -> {
                (target as ZSavingSnippetType1View).run {
                    // Passes both the bottom button's action and the whole data object, so the
                    // callback has context even when the action is null.
                    interaction?.onSavingsSnippetBottomContainerClicked(
                        currentData?.bottomContainer?.button?.clickAction,
                        currentData
                    )
                }
            }
            12 -> {
                (target as ScratchCardSnippetType1View).run {
                    // The scratch-card callback runs only when both the data and its clickAction
                    // are non-null. Otherwise a different interaction method is called with
                    // snippetView and the nested data field.
                    if (currentData != null && currentData?.clickAction != null) {
                        interaction?.onScratchCardSnippetType1Clicked(currentData)
                    } else {
                        interaction?.onZV2ImageTextSnippetType40Clicked(snippetView, currentData?.data)
                    }
                }
            }
            13 -> {
                (target as SnackbarSnippetType1View).run {
                    interaction?.onSnackbarClicked(currentData)
                }
            }
            14 -> {
                (target as SnackbarSnippetType3).run {
                    interaction?.onButtonClicked(currentData?.button?.clickAction, currentData)
                }
            }
            15 -> {
                (target as TabularSnippetType2View).run {
                    // items is read as a nested list, taking element 1 of the first row
                    // (items[0][1]). A missing level at any step gives a null action, which is
                    // still sent.
                    val clickAction: ActionItemData? = currentData?.items
                        ?.let { ListUtils2.getSafely(0, it) }
                        ?.let { ListUtils2.getSafely(1, it) }
                        ?.actionItemData
                    interaction?.onSingleImageClicked(clickAction)
                }
                // Tracking runs after the interaction callback, and only when io.valnetra.c_2.g is
                // non-null. It tracks the same items[0][1] element.
                io.valnetra.c_2.g?.let { libProvider ->
                    (target as TabularSnippetType2View).run {
                        // Tracks the element itself rather than its actionItemData, so the tracked
                        // object does not depend on the action being present.
                        AtomicTrackingProvider.TrackingHelper.trackClick(
                            libProvider.getTrackingDataProvider(),
                            currentData?.items
                                ?.let { ListUtils2.getSafely(0, it) }
                                ?.let { ListUtils2.getSafely(1, it) },
                            null,
                            14
                        )
                    }
                }
            }
            16 -> {
                (target as TextBoxSnippet).run {
                    // Reads textFieldData rather than currentData, and calls back only when a
                    // right-button action exists. Most other cases pass a null through instead.
                    textFieldData?.rightButton?.clickAction?.let {
                        interaction?.handleClickAction(it)
                    }
                }
            }
            17 -> {
                (target as TextButtonSnippetType3View).run {
                    // The snippet's own clickAction takes priority, and the button's clickAction
                    // is used only when the first is null.
                    interaction?.onTextButtonType3ButtonClicked(currentData?.clickAction ?: currentData?.buttonData?.clickAction)
                }
                io.valnetra.c_2.g?.let { libProvider ->
                    (target as TextButtonSnippetType3View).run {
                        // Tracks buttonData even when the action sent above came from
                        // currentData.clickAction.
                        AtomicTrackingProvider.TrackingHelper.trackClick(libProvider.getTrackingDataProvider(),currentData?.buttonData, null, 14)
                    }
                }
            }
            18 -> {
                (target as TextButtonSnippetType6View).run {
                    // Here tracking runs before the interaction callback and goes through
                    // AtomicLibInit.provider, whereas cases 15 and 17 track afterwards through
                    // io.valnetra.c_2.g.
                    AtomicLibInit.provider?.let { libProvider ->
                        AtomicTrackingProvider.TrackingHelper.trackClick(
                            libProvider.getTrackingDataProvider(),
                            currentData?.bottomContainer?.leftButtonData,
                            null,
                            14
                        )
                    }
                    // This case handles only the left button of the bottom container.
                    interaction?.onZTextButtonSnippetType6LeftButtonClicked(
                        currentData?.bottomContainer?.leftButtonData?.clickAction
                    )
                }
            }
            19 -> {
                (target as TextSnippetType13View).run {
                    interaction?.onTextSnippetType13Clicked(currentData)
                }
            }
            20 -> {
                (target as TextSnippetType16).run {
                    interaction?.onTextSnippetType16Clicked(currentData?.clickAction)
                }
            }
            21 -> {
                (target as TextSnippetType4).run {
                    // This case only records tracking for rightButtonData and makes no interaction
                    // callback.
                    io.valnetra.c_2.g?.let {
                        AtomicTrackingProvider.TrackingHelper.trackClick(it.getTrackingDataProvider(), currentData?.rightButtonData, null, 14)
                    }
                }
            }
            22 -> {
                (target as ZTextSnippetType6View).run {
                    currentData?.run {
                        // The flag is stored on the data object, and the next steps read it back,
                        // so both the rendering and the callback see the toggled value.
                        isExpanded = !isExpanded
                    }
                    currentData?.let {
                        val expanded = it.isExpanded
                        // Re-renders with the toggled value; for example, collapsed text (false)
                        // is redrawn expanded (true).
                        setExpandableText(currentData?.expandableDescription, expanded)
                    }
                    // Called after the toggle, so the receiver sees the new isExpanded.
                    interaction?.onExpandableTextClicked(currentData)
                }
            }
            23 -> {
                (target as TicketSnippetType1View).run {
                    interaction?.onZTicketSnippetType1Clicked(currentData)
                }
            }
            24 -> {
                (target as ZTicketSnippetType2).run {
                    interaction?.onZTicketSnippetType2BottomButton2Clicked(currentData?.bottomContainer?.button2Data?.clickAction)
                }
            }
            25 -> {
                (target as ZTicketSnippetType7).run {
                    currentData?.run {
                        clickAction?.let {
                            // The callback is skipped when clickAction is null, so it only ever
                            // receives a present action.
                            interaction?.onTicketSnippetType7Click(currentData?.clickAction)
                        }
                    }
                }
            }
            26 -> {
                (target as TimelineType1View).handleClick()
            }
            27 -> {
                (target as TimelineType2VH).run {
                    // A click on non-collapsible or missing data is ignored entirely, including
                    // the tracking.
                    if (currentData?.isCollapsible == true) {
                        currentData?.let {
                            // isExpanded is nullable. The toggle maps true to false, false to
                            // true, and null to true, so an unset timeline expands on its
                            // first click.
                            it.isExpanded = it.isExpanded?.let { expanded -> !expanded } ?: true
                        }
                        // After the toggle, a previously null state reads as true. For example,
                        // null becomes true, the chevron is set to expanded and itemsContainer
                        // below becomes VISIBLE.
                        val isExpanded = currentData?.isExpanded ?: false
                        TimelineUtils.setChevronState(chevronIcon, isExpanded)
                        // Both visibility helpers run after the data flag has changed and before
                        // the container visibility is set, so they work from the new state.
                        manageTimelineItemVisibility()
                        setChevronVisibility()
                        itemsContainer.visibility = if (currentData?.isExpanded == true) View.VISIBLE else View.GONE
                        // Tracking receives the post-toggle state, and it is skipped when the
                        // icon's disableClickTracking returns true.
                        currentData?.header?.rightIcon?.let { rightIcon ->
                            if (!rightIcon.disableClickTracking()) {
                                interaction?.trackRightIconClick(rightIcon, (currentData?.isExpanded == true))
                            }
                        }
                    }
                }
            }
            28 -> {
                (target as TimelineType3).run {
                    interaction?.onTimelineType3Clicked(currentData)
                }
            }
            else -> {
                (target as TipsSnippetType1VH).run {
                    // Reached by every caseId outside 0–28, and it inverts the checkbox, so a
                    // checked box becomes unchecked. As with any change to isChecked, an
                    // OnCheckedChangeListener on the box is notified.
                    checkBox.isChecked = !checkBox.isChecked
                }
            }
        }
    }
}
