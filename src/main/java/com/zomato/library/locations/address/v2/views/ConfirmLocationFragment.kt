package com.zomato.library.locations.address.v2.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.analytics.r
import com.application.zomato.R
import android.widget.TextView
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.search.ui.LocationSearchActivity
import java.io.Serializable

/**
 * Where the user confirms the location picked, opened with an [InitModel] as argument
 * [INIT_MODEL]; the location confirmed is handed back by its search screen as the address saved.
 */
class ConfirmLocationFragment : Fragment() {
    val viewmodel: ConfirmLocationViewModel by lazy { ViewModelProvider(this)[ConfirmLocationViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_confirm_location, container, false)

    /**
     * The place to confirm shows once loaded, when the confirm button acts; the retry button, shown
     * after a failure, closes a screen with no location to confirm, else sets the map up again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val retry = view.findViewById<View>(R.id.confirm_location_retry)
        val confirm = view.findViewById<View>(R.id.confirm_location_button)
        retry.setOnClickListener(r(this, 3))
        confirm.setOnClickListener { viewmodel.confirmLocation() }
        viewmodel.start(arguments?.getSerializable(INIT_MODEL) as? InitModel ?: InitModel(LocationSearchActivityStarterConfig()))
        viewmodel.repo.locationLiveData.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.confirm_location_title).text = it?.entityName }
        viewmodel.loadState.observe(viewLifecycleOwner) {
            confirm.isEnabled = it == LoadState.LOADED
            retry.visibility = if (it == LoadState.FAILED || it == LoadState.NO_CONTENT) View.VISIBLE else View.GONE
        }
        viewmodel.finishEvent.observe(viewLifecycleOwner, Observer<Void?> {
            viewmodel.resultModel?.let { (activity as? LocationSearchActivity)?.model?.addressSavedEvent?.value = it }
        })
    }

    class InitModel(val starterConfig: LocationSearchActivityStarterConfig) : Serializable

    companion object {
        const val INIT_MODEL = "init_model"
    }
}
