/*
 * Builds one tag cell in code, a title above an indicator 4 pixels high, and binds it to a tag. A
 * tap writes the tag into the shared clickedTag, and the holder's own observer on that LiveData is
 * registered again on each bind.
 */
package com.zomato.library.locations.address.v2.rv

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagWithSelection
import com.zomato.ui.atomiclib.utils.formatText
import androidx.recyclerview.widget.RecyclerView

/** One address tag: its title, and an indicator shown while it is the clicked tag. */
class AddressTagViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
    val titleView = TextView(context)
    val selectionIndicator = View(context).apply {
        setBackgroundResource(R.color.sushi_red_500)
        visibility = View.GONE
    }
    var tagWithSelection: AddressTagWithSelection? = null
    /**
     * One instance per holder, so it can be removed from clickedTag before it is added again.
     */
    private val clickObserver = CallbackDispatcher(this, 3)

    init {
        (itemView as LinearLayout).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(selectionIndicator, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 4))
        }
    }

    fun bind(tag: AddressTagWithSelection, clickedTag: MutableLiveData<AddressTag?>, lifecycleOwner: LifecycleOwner?) {
        tagWithSelection = tag
        titleView.text = tag.addressTag?.title?.formatText()
        itemView.setOnClickListener { clickedTag.value = tag.addressTag }
        // Removing it first keeps a rebound holder from stacking registrations. LiveData also
        // refuses to take one observer under two different owners.
        clickedTag.removeObserver(clickObserver)
        lifecycleOwner?.let { clickedTag.observe(it, clickObserver) }
    }
}
