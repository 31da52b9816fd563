/*
 * A Gson-mapped model for the strip under the header media. It carries an id, a title, a subtitle
 * and a centre image. Each field is nullable and defaults to null, so a missing JSON key leaves
 * that field null.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class BottomContainerData(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("center_image") @Expose val centerImage: ImageData? = null
) : BaseSnippetData(), UniversalRvData
