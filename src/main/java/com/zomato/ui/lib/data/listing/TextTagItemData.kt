package com.zomato.ui.lib.data.listing

import com.application.zomato.tabbed.data.ContentDescriptionData
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/**
 * A text tag card: its title, tag, icon, rating and toggle, the action a tap on it runs, the
 * spacing around it, its rounded corners (pixels) and the container shown under it.
 */
class TextTagItemData(
    @SerializedName("title") val title: TextData? = null,
    val tag: TagData? = null,
    val clickAction: ActionItemData? = null,
    val icon: IconData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    val rating: RatingData? = null,
    val topRadius: Float? = null,
    val bottomRadius: Float? = null,
    val bottomContainer: BottomContainer? = null,
    val toggleData: ToggleButtonData? = null
) : UniversalRvData, SpacingConfigurationHolder, Serializable {
    var contentDescription: ContentDescriptionData? = null
    var trackingDataList: List<TrackingData>? = null
    var cleverTapTrackingDataList: List<TrackingData>? = null

    /** A container under the card, named by [id], with its title, image, icon and gradient. */
    class BottomContainer(
        val id: String? = null,
        val title: TextData? = null,
        val image: ImageData? = null,
        val rightIcon: IconData? = null,
        val gradientColorData: GradientColorData? = null,
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable {
        private var savedTrackingDataList: List<TrackingData>? = null

        /** Takes the tracking of [source], of which this container is a rebuilt copy. */
        fun extractAndSaveBaseTrackingData(source: BaseTrackingData) {
            savedTrackingDataList = source.getTrackingDataList()
        }

        override fun getTrackingDataList(): List<TrackingData> = savedTrackingDataList ?: super.getTrackingDataList()
    }
}
