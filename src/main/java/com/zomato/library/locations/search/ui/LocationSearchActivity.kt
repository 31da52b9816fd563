package com.zomato.library.locations.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationMapConfig
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.gamification.trivia.lobby.DispatchRunnable as LobbyDispatchRunnable
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.databinding.ActivityLocationSearchBinding
import com.zomato.ui.android.utils.ActivityUtils

/**
 * The location search screen, opened with a [LocationSearchActivityStarterConfig] as extra
 * [CONFIG]: the search list ([LocationSearchFragment]) first; its model's events take it to the
 * confirm-location step, the address form or back.
 */
class LocationSearchActivity : AppCompatActivity(), LocationSearchFragment.Communicator,
    com.zomato.library.locations.address.v2.views.SaveAddressCommunicator {
    lateinit var model: LocationSearchActivityViewModel
    lateinit var binding: ActivityLocationSearchBinding
    lateinit var container: FrameLayout

    /** Whether the screen was last closed by tapping an overlay over it. */
    var closedFromOverlay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_search)
        binding = ActivityLocationSearchBinding.bind(findViewById(R.id.root_container))
        container = findViewById(R.id.location_search_container)
        listOf(binding.primaryOverlay, binding.secondaryOverlay, binding.bottomOverlay).forEach { overlay ->
            overlay.setOnClickListener { it.post(DispatchRunnable(this, -1)) }
        }
        val config = intent.getSerializableExtra(CONFIG) as? LocationSearchActivityStarterConfig
            ?: LocationSearchActivityStarterConfig()
        model = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LocationSearchActivityViewModel(config) as T
        })[LocationSearchActivityViewModel::class.java]
        model.finishEvent.observe(this, LocationSearchNavigationObserver(this, 0))
        model.confirmLocationEvent.observe(this, LocationSearchNavigationObserver(this, 1))
        model.addressFormEvent.observe(this, LocationSearchNavigationObserver(this, 2))
        model.dismissOverlaysEvent.observe(this, LocationSearchLocationObserver(this, 0))
        model.locationSelectedEvent.observe(this, LocationSearchLocationObserver(this, 1))
        model.backEvent.observe(this, LocationSearchFragmentObserver(this, 0))
        model.selectLocationEvent.observe(this, LocationSearchFragmentObserver(this, 1))
        model.addressSavedEvent.observe(this, LocationSearchFragmentObserver(this, 2))
        model.closeEvent.observe(this, LocationSearchResultObserver(this, 0))
        model.loadingEvent.observe(this, LocationSearchResultObserver(this, 1))
        model.addressAddedEvent.observe(this, LocationSearchResultObserver(this, 2))
        if (savedInstanceState == null) {
            ActivityUtils.addFragment(LocationSearchFragment(), binding.addAddressContainer.id, supportFragmentManager, "LocationSearchFragment")
        }
    }

    /** An address the form saved has its location confirmed next, the map opening at it. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val address = (data?.getSerializableExtra(AddressFormActivity.RESULT) as? AddressResultModel)?.getUserAddress()
        if (requestCode == ADDRESS_FORM_REQUEST && resultCode == RESULT_OK && address != null) {
            val mapConfig = LocationMapConfig().apply { setUserAddress(address) }
            model.confirmLocationEvent.value = ConfirmLocationFragment.InitModel(model.config.copy(mapConfig = mapConfig))
        }
    }

    /** Shows the progress bar while [loading], else hides it. */
    fun updateState(loading: Boolean) {
        binding.includeProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /** Shows the container the confirm-location step opens in, in place of the search. */
    fun prepareConfirmLocation() {
        container.visibility = View.VISIBLE
        binding.addAddressContainer.visibility = View.GONE
    }

    fun openConfirmLocation(initModel: ConfirmLocationFragment.InitModel) {
        val fragment = ConfirmLocationFragment()
        fragment.arguments = Bundle().apply { putSerializable(ConfirmLocationFragment.INIT_MODEL, initModel) }
        ActivityUtils.addFragment(fragment, container.id, supportFragmentManager, "ConfirmLocationFragment")
    }

    /** Lets [container] fill the screen when [fullScreen], else take only the height it needs. */
    fun resizeContainer(container: View, fullScreen: Boolean) {
        container.layoutParams = container.layoutParams.apply {
            height = if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /** Dims the screen behind the location picker unless it fills the screen. */
    fun updateFullScreen(fullScreen: Boolean) {
        binding.primaryOverlay.visibility = if (fullScreen) View.GONE else View.VISIBLE
    }

    /** Hides the side's [outgoing] container and shows [incoming], sized as [config] asks. */
    fun transitionContainers(incoming: View, outgoing: View, config: LocationSearchActivityStarterConfig) {
        outgoing.visibility = View.GONE
        incoming.visibility = View.VISIBLE
        resizeContainer(incoming, config.isLocationFullScreen())
    }

    /** Shows or hides the change-location search. */
    fun setSearchVisible(visible: Boolean) {
        binding.changeLocationContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFullScreen(fullScreen: Boolean) = updateFullScreen(fullScreen)

    fun getFragmentByTag(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    override fun getSearchViewModel(): LocationSearchViewModel =
        ViewModelProvider(this)[LocationSearchViewModel::class.java]

    /** Opens the save-address step over the search, once the screen is still up, and animates it in. */
    fun openSaveAddress() {
        binding.saveAddressContainer.visibility = View.VISIBLE
        binding.rootContainer.post(LobbyDispatchRunnable(6, this, Runnable {
            ActivityUtils.addFragment(SaveAddressFragment(), binding.saveAddressContainer.id, supportFragmentManager,
                "SaveAddressFragment")
        }))
        binding.rootContainer.post(LobbyDispatchRunnable(7, this, true))
    }

    /** Back from the save-address step: it goes and the search shows again. */
    override fun onBackClicked() {
        supportFragmentManager.findFragmentByTag("SaveAddressFragment")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        binding.saveAddressContainer.visibility = View.GONE
    }

    companion object {
        const val CONFIG = "config"

        /** The request the address form is opened with. */
        const val ADDRESS_FORM_REQUEST = 12312

        /** Runs [action] on the screen's next turn, unless it is closing. */
        @JvmStatic
        fun performAction(activity: LocationSearchActivity, action: Runnable) {
            if (!activity.isFinishing) activity.window.decorView.post(action)
        }

        /** Makes [location] the place the app is set to. */
        @JvmStatic
        fun saveLocation(location: ZomatoLocation) {
            LocationUtils.currentLocation = location
        }

        @JvmStatic
        fun newIntent(context: Context, config: LocationSearchActivityStarterConfig): Intent =
            Intent(context, LocationSearchActivity::class.java).putExtra(CONFIG, config)
    }
}
