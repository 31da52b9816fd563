/*
 * A gap row whose id is set after construction and read back through IdProvider.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A blank gap of [height] pixels between snippets, in [bgColor]. */
data class EmptySnippetData(val height: Int = 0, val bgColor: ColorData? = null) : Serializable, UniversalRvData, IdProvider {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    private var id: String? = null

    override fun getId(): String? = id

    fun setId(id: String?) {
        this.id = id
    }
}
