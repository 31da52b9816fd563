package com.library.zomato.ordering.menucart.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.zomato.android.zcommons.baseClasses.ActivityResultData

/**
 * The cart page: hosts [CartFragment] and acts for it.
 */
class MenuCartActivity : AppCompatActivity(), CartHost, BottomSheetHost {
    val uiHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_cart)
        findViewById<View>(R.id.menu_cart_menu_button).setOnClickListener(ClickDispatcher(this, 10))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.menu_cart_container, CartFragment().apply { arguments = intent.extras }, "CartFragment").commitNow()
        }
    }

    fun getMenuFragment(): MenuFragment? = supportFragmentManager.findFragmentByTag("MenuFragment") as? MenuFragment

    /** The menu button opens the restaurant's menu over the cart, or takes it away again, the cart then reloaded as the menu left it. */
    fun handleMenuButtonClick() {
        val menuFragment = getMenuFragment()
        val transaction = supportFragmentManager.beginTransaction()
        if (menuFragment == null) transaction.add(R.id.menu_cart_container, MenuFragment(), "MenuFragment") else transaction.remove(menuFragment)
        transaction.commitNow()
        if (menuFragment != null) getCartFragment()?.viewModel?.reloadLiveData?.value = null
    }

    /** A result the cart asked for (the location search's) goes to the cart. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        getCartFragment()?.viewModel?.onActivityResult(ActivityResultData(requestCode, resultCode, data))
    }

    fun getCartFragment(): CartFragment? = supportFragmentManager.findFragmentByTag("CartFragment") as? CartFragment

    /** The cart is done with: its caller gets the result. */
    override fun handleCartCallback() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** Tells the caller that the cart changed. */
    override fun onCartRefreshed() {
        setResult(Activity.RESULT_OK)
    }

    override fun openUri(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun openGoldPlanPage(initModel: GoldPlanBottomSheetFragment.InitModel) {
        GoldPlanBottomSheetFragment.newInstance(initModel).show(supportFragmentManager, "GoldPlanBottomSheetFragment")
    }

    override fun dismissBottomSheet() {
        finish()
    }
}
