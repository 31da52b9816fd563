/*
 * Gives the item decoration per-position spacing by reading the adapter item at that position. The
 * result is that item's spacing configuration, or null when the item does not carry one.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationItemDecoration

class StatusSpacingProvider(val fragment: ZPayDiningStatusFragment) : SpacingConfigurationItemDecoration.SpacingConfigurationProvider {
    override fun getSpacingConfiguration(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfiguration? {
        // A non-holder item gives null, meaning no spacing configuration for that position.
        return (ListUtils2.getItemSafely(position, fragment.adapter.items) as? SpacingConfigurationHolder)?.spacingConfiguration
    }
}
