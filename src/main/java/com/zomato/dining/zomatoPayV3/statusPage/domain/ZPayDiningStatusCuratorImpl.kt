/*
 * Builds the status page's list rows from a fetched response: the title and subtitle each become
 * one text row when non-null, in that order, with spacing values of 16.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.dining.zomatoPayV3.statusPage.data.StatusRowData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusResponse
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Turns the status page's response into its rows: the title, then the subtitle, each when present. */
class ZPayDiningStatusCuratorImpl {
    /**
     * Only the row at index 0 gets 16 as its second spacing value; later rows get 0. With both
     * texts, the title gets 16 and the subtitle 0. With a null title, the subtitle is index 0 and
     * gets 16.
     */
    fun curateItems(response: ZPayDiningStatusResponse): List<UniversalRvData> =
        listOfNotNull(response.title, response.subtitle).mapIndexed { index, text ->
            StatusRowData(TextData(text), SpacingConfiguration(SPACING, if (index == 0) SPACING else 0, SPACING, SPACING))
        }

    private companion object {
        const val SPACING = 16
    }
}
