/*
 * Builds the home screen. On a fresh start it places the money or dining tab and the side drawer,
 * then wires the drawer toggle, location line, progress overlay and aerobar list to LiveData from
 * the shared HomeRepo, AeroBarManager and the instant-cart inventory checker. It then starts the
 * home fetch. Steps posted to the decor view run only after onCreate has returned. The aerobars'
 * bottom container slides out when the list empties and in when bars arrive. HomeAnimationListener
 * calls onBottomContainerSlidingUp as the slide starts.
 */
package com.application.zomato.tabbed.home

import android.content.Intent
import android.os.Bundle
import androidx.media3.exoplayer.G
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.activity.l_2
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.DispatchRunnable
import androidx.asynclayoutinflater.view.d_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.drawerlayout.widget.DrawerLayout
import com.application.zomato.R
import com.application.zomato.app.HomeLocationCallback
import com.application.zomato.app.orderkit.SavedCartAerobarProviderImpl
import com.application.zomato.databinding.HomePipBinding
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.user.drawer.DrawerActionListener
import com.application.zomato.user.drawer.DrawerFragment
import com.application.zomato.tabbed.data.HomeTab
import com.application.zomato.tabbed.data.TabsData
import com.application.zomato.tabbed.fragment.DiningTabsFragment
import com.application.zomato.tabbed.fragment.MoneyTabsFragmentV2
import com.application.zomato.tabbed.fragment.TabsFragment
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarManager
import com.zomato.commons.network.Resource
import com.zomato.commons.perftrack.PerfTracker
import com.zomato.library.locations.LocationsManager
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.baseClasses.StatusBarConfigProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The app's home screen, the first screen the launcher opens: the location the home data is for,
 * the tab (money, or dining when the intent's tab_id asks for it) and the aerobar of saved carts at
 * the bottom, which slides away once no saved cart is left and back when one comes; a video the home asks for plays in its
 * picture-in-picture player. The link the intent carries as its data (the page sign-in was asked
 * to open) and an action it carries as [EXTRA_PENDING_ACTION] run once the home is up, and only once.
 */
class HomeActivity : AppCompatActivity(), TabsData, StatusBarConfigProvider, DrawerActionListener, HomePipBindingProvider {
    /**
     * The same provider is refreshed in onCreate and used by every aerobar row's clear button.
     */
    val savedCartAerobarProvider = SavedCartAerobarProviderImpl()
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Stays null until getPipBinding first binds home_pip; that binding is then reused.
     */
    private var pipBinding: HomePipBinding? = null
    /**
     * Set by handlePendingAction and carried through the saved state, so a recreated screen keeps
     * the value.
     */
    var isPendingActionHandled = false

    /**
     * The first call binds and caches; it needs setContentView to have run first, or the lookup
     * finds no view.
     */
    override fun getPipBinding(): HomePipBinding =
        pipBinding ?: HomePipBinding.bind(findViewById(R.id.home_pip)).also { pipBinding = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start has no bundle, so the flag starts false.
        isPendingActionHandled = savedInstanceState?.getBoolean(EXTRA_PENDING_ACTION) ?: false
        setContentView(R.layout.activity_home)
        // The observer ties the picture-in-picture player to this screen's lifecycle and view
        // model.
        lifecycle.addObserver(HomePipLifecycleObserver(this))
        PerfTracker.startTrace(TAB_RENDERED_TRACE)
        // After recreation the fragment manager restores both fragments itself. Replacing them
        // again would throw away their restored state.
        if (savedInstanceState == null) {
            // A tab_id equal to DiningTabsFragment.TAB_ID gives the dining tab; a missing or any
            // other value gives the money tab.
            val tab = if (intent.getStringExtra(EXTRA_TAB_ID) == DiningTabsFragment.TAB_ID) DiningTabsFragment.newInstance()
                else MoneyTabsFragmentV2.newInstance(TabsFragment.MONEY_TAB_ID, TabsFragment.MONEY_TAB_ID, null)
            supportFragmentManager.beginTransaction().replace(R.id.home_container, tab)
                .replace(R.id.home_drawer_container, DrawerFragment()).commit()
        }
        // syncState below sets the toggle's icon to match whether the drawer is currently open.
        drawerToggle = ActionBarDrawerToggle(this, findViewById(R.id.home_drawer_layout), R.string.home_drawer_open, R.string.home_drawer_close)
        findViewById<DrawerLayout>(R.id.home_drawer_layout).addDrawerListener(drawerToggle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        drawerToggle.syncState()
        val repo = HomeRepoProvider.getRepo()
        val locationView = findViewById<TextView>(R.id.home_location)
        locationView.setOnClickListener(G(this, 0)::onClick)
        // With no location name, the line shows the error text after a failed fetch and the
        // missing-location text in every other state, loading included.
        repo.homeResource.observe(this) { resource ->
            locationView.text = resource.data?.location?.entityName
                ?: getString(if (resource.status == Resource.Status.ERROR) R.string.home_location_error else R.string.home_location_missing)
        }
        findViewById<View>(R.id.home_progress).setOnTouchListener(HomeTouchListener(12))
        // The overlay shows from the start of a fetch until the repo's notifyResponseHandled
        // clears the flag.
        repo.isResponsePending.observe(this) { pending ->
            findViewById<View>(R.id.home_progress).visibility = if (pending) View.VISIBLE else View.GONE
        }
        // Every new list of aerobars rebuilds the bottom area through showAeroBars.
        AeroBarManager.instance.aeroBars.observe(this) { showAeroBars(it) }
        savedCartAerobarProvider.refreshAeroBar()
        // With no current location yet, the locations manager is told that a home location is
        // awaited, before the fetch starts.
        if (LocationUtils.currentLocation == null) {
            LocationsManager.isHomeLocationPending = true
        }
        // The repo marks the fetch pending on the main thread, then hands the outcome to
        // HomeLocationCallback.
        repo.fetchHome(HomeLocationCallback())
        InstantCartManagerImpl.inventoryChecker.inventoryLiveData.observe(this, InstantCartResetObserver())
        // Both observers receive every inventory value, in the order they were added.
        InstantCartManagerImpl.inventoryChecker.inventoryLiveData.observe(this, HomeEventObserver2(1))
        // These three runnables are queued on the main thread and run after onCreate finishes, in
        // the order posted.
        window.decorView.post(HomeCartRestoreTask(0))
        window.decorView.post(HomeStartupTask(0))
        window.decorView.post(l_2(this, 6))
        // Each click action the view model publishes is resolved with this screen as its context.
        homeViewModel().clickActionEvent.observe(this) { ActionItemResolver.resolveAction(it, this) }
    }

    /** Back from the location search, the location line names the place picked there. */
    override fun onResume() {
        super.onResume()
        // Applies only when a current location with a name exists; otherwise the text from the
        // repo observer stays.
        LocationUtils.currentLocation?.entityName?.let { findViewById<TextView>(R.id.home_location).text = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the intent's action extra, but the two live in different bundles.
        outState.putBoolean(EXTRA_PENDING_ACTION, isPendingActionHandled)
    }

    fun handlePendingAction() {
        // Set first, so the flag is true even when the intent carries neither a link nor an
        // action.
        isPendingActionHandled = true
        // The intent's data link is opened through DeepLinkRouter as a view intent.
        intent.data?.let { startActivity(Intent(Intent.ACTION_VIEW, it, this, DeepLinkRouter::class.java)) }
        // An extra that is missing or is not an ActionItemData stops here, after the link has
        // already been started.
        val action = intent.getSerializableExtra(EXTRA_PENDING_ACTION) as? ActionItemData ?: return
        ActionItemResolver.resolveAction(action, this)
    }

    /**
     * ViewModelProvider keeps one HomeViewModel for this activity, so each call returns the same
     * instance across configuration changes.
     */
    fun homeViewModel(): HomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

    /** The action bar's home button opens and closes the side drawer. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)

    /**
     * There are three cases. An empty list while the container is visible posts its slide-out. A
     * non-empty list while it is hidden moves it down by its own height and posts the slide-in. A
     * non-empty list while it is visible cancels any running slide and pins it in place. The rows
     * are rebuilt in every case.
     */
    private fun showAeroBars(bars: List<AeroBarData>) {
        val bottomContainer = findViewById<ConstraintLayout>(R.id.home_bottom_container)
        // An empty list while the container is already hidden leaves it untouched.
        if (bars.isEmpty()) {
            if (bottomContainer.visibility == View.VISIBLE) bottomContainer.post(DispatchRunnable(8, bottomContainer, this))
        } else if (bottomContainer.visibility != View.VISIBLE) {
            // Example: a container 120 px tall starts at translationY 120, just below its resting
            // place, before the posted step runs.
            bottomContainer.translationY = bottomContainer.height.toFloat()
            bottomContainer.post(d_2(5, bottomContainer, this))
        } else {
            // Cancelling first keeps a slide still under way from leaving the container part-way
            // off screen.
            bottomContainer.animate().cancel()
            bottomContainer.translationY = 0f
            bottomContainer.visibility = View.VISIBLE
        }
        val container = findViewById<LinearLayout>(R.id.aerobar_container)
        // Rows are rebuilt from scratch, so removed bars vanish and the row order follows the
        // list.
        container.removeAllViews()
        for (bar in bars) {
            val row = layoutInflater.inflate(R.layout.item_aerobar, container, false)
            // Shows the subtitle text, or resID when the bar has no subtitle.
            row.findViewById<TextView>(R.id.aerobar_subtitle).text = bar.subtitleData?.text ?: bar.resID
            row.findViewById<Button>(R.id.aerobar_clear).setOnClickListener {
                // The clear button asks the provider to confirm clearing this bar's saved cart.
                savedCartAerobarProvider.showClearCartDialog(this, bar, SavedCartIdentifier.O2_CART)
            }
            container.addView(row)
        }
    }

    /** The bottom container has slid out of sight: it is hidden and put back in place for its next showing. */
    fun onBottomContainerSlidDown() {
        val bottomContainer = findViewById<View>(R.id.home_bottom_container)
        bottomContainer.visibility = View.GONE
        // The offset is reset so the next slide-in starts from a resting position.
        bottomContainer.translationY = 0f
    }

    /** The hidden bottom container starts sliding back up from below: it is shown. */
    fun onBottomContainerSlidingUp() {
        findViewById<View>(R.id.home_bottom_container).visibility = View.VISIBLE
    }

    /** An action done in the drawer closes it. */
    override fun onDrawerAction() {
        findViewById<DrawerLayout>(R.id.home_drawer_layout).closeDrawers()
    }

    /**
     * Counts as visible from onStart until onStop.
     */
    override fun isTabsScreenVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Null when the container holds no TabsFragment, for example before the first transaction has
     * committed.
     */
    override fun getSelectedTab(): HomeTab? =
        (supportFragmentManager.findFragmentById(R.id.home_container) as? TabsFragment)?.let { HomeTab(it.tabId) }

    /**
     * Returns 0 before the decor view is attached and has insets.
     */
    override fun getTopInset(): Int =
        ViewCompat.getRootWindowInsets(window.decorView)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

    override fun applyStatusBarConfig(config: StatusBarConfig) {
        // A config that does not ask for a change leaves the colour and icon tint as they are.
        if (!config.shouldChange) return
        window.statusBarColor = config.color
        // A LIGHT config gives dark status bar icons, for a light bar colour.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            config.colorType == StatusBarConfig.StatusBarColorType.LIGHT
    }

    companion object {
        const val EXTRA_TAB_ID = "tab_id"
        /**
         * Key of the intent's action extra, and also of the handled flag in the saved state.
         */
        const val EXTRA_PENDING_ACTION = "pending_action"

        /** Timed from the home's creation until its first tab is drawn. */
        const val TAB_RENDERED_TRACE = "TAB_RENDERED"

        @JvmField
        val `$stable` = 0
    }
}
