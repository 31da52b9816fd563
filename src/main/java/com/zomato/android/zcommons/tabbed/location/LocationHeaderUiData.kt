package com.zomato.android.zcommons.tabbed.location

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The location header ready for its view: up to two icons on its right, an image (with an animation
 * over it), the place's title and subtitle with a left image and a tag that fades after
 * [tagFadeOutTime] ms.
 */
data class LocationHeaderUiData(
    val rightIcon: IconData?,
    val secondRightIcon: IconData?,
    val image: ImageData?,
    val leftIcon: IconData?,
    val title: TextData?,
    val subtitle: TextData?,
    val leftImage: ImageData?,
    val shouldHideBottomDashLine: Boolean?,
    val locationTag: TagData?,
    val tagFadeOutTime: Long?,
    val contentDescription: String?,
    val overlayAnimation: AnimationData?
)
