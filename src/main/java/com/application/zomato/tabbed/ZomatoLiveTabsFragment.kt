/*
 * Derives two values from one source. Each new search header is mapped to location data and to
 * header UI data, each held in its own mediator, and the view observes both to set its text and
 * its content description. The view is a single text view, held in locationView only between
 * onCreateView and onDestroyView.
 */
package com.application.zomato.tabbed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.internal.j_2
import androidx.camera.core.t
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.tabbed.data.SearchSnippetHeaderData
import com.zomato.android.zcommons.tabbed.location.LocationHeaderUiData

/**
 * The live tabs page: its header shows the place the page's search header ([searchHeader]) names,
 * and is read out by the header's content description ([locationHeader]).
 */
class ZomatoLiveTabsFragment : Fragment() {
    val searchHeader = MutableLiveData<SearchSnippetHeaderData?>()
    /**
     * Both mediators are built with the fragment and emit only while observed. A header set before
     * the view exists is mapped once observation starts, because an added source hands its current
     * value over when the mediator becomes active.
     */
    val locationData = MediatorLiveData<LocationData?>().apply {
        val toLocation = j_2(this@ZomatoLiveTabsFragment, 10)
        // The mapped result is cast to a nullable type, so a null from the mapper clears the shown
        // title.
        addSource(searchHeader) { value = toLocation.apply(it) as LocationData? }
    }
    val locationHeader = MediatorLiveData<LocationHeaderUiData?>().apply {
        val toHeader = t(this@ZomatoLiveTabsFragment, 15)
        addSource(searchHeader) { value = toHeader.apply_2(it) as LocationHeaderUiData? }
    }
    var locationView: TextView? = null

    /** The place a header names. */
    data class LocationData(val title: String?)

    /**
     * Takes only the header's location title.
     */
    fun toLocationData(data: SearchSnippetHeaderData): LocationData = LocationData(data.locationTitle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).also { locationView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        locationData.observe(viewLifecycleOwner) { locationView?.text = it?.title }
        locationHeader.observe(viewLifecycleOwner) { locationView?.contentDescription = it?.contentDescription }
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the fragment, for example while it is on the back stack,
        // from holding the destroyed view; the observers null-check it.
        locationView = null
        super.onDestroyView()
    }
}
