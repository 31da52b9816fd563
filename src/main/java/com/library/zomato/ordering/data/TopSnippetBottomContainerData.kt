/*
 * The bottom bar of one top snippet state is a strip with a background colour, a title and a
 * button. Each part may be null.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TopSnippetBottomContainerData(
    val bgColor: ColorData? = null,
    val titleData: TextData? = null,
    val buttonData: ButtonData? = null
) : Serializable
