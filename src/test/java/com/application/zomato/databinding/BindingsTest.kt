/*
 * Inflates layouts under AppTheme and checks three binding classes by hand. The main looper is
 * idled after each change so that posted binding updates land before the assertions.
 * FeedListBinding is tied to FeedListFragmentViewModel and followed through pull-to-refresh, the
 * error that ends the refresh, and overlay data. GoldVatNumberBinding is checked for its title and
 * for an error driven by a pattern on its input. ProfileHeaderBinding.bind is checked for looking
 * up views by id and for the exception it throws when one view is gone.
 */
package com.application.zomato.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import com.application.zomato.BR
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.models.GoldVATNumberVM
import com.application.zomato.red.data.VatNumberModel
import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.android.overlay.NitroOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Wrapping the application in AppTheme gives every inflated layout the app's theme instead of
     * the application default.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * With a null parent, the inflated root is returned detached, and its layout params are not
     * applied; each binding is then built around that root.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(context).inflate(layout, null)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun feedListFollowsItsViewModel() {
        val binding = FeedListBinding(null, inflate(R.layout.fragment_feed_list))
        // This lambda is what the noProvider case below leaves out. With it the swipe refresh is
        // enabled, and without it the refresh is disabled.
        val model = FeedListFragmentViewModel { true }
        // setVariable answers false for this variable id, so the model is attached only by the
        // typed setter on the next line.
        assertFalse(binding.setVariable(BR.viewModel, model))
        binding.setViewModel(model)
        idle()
        assertTrue(binding.swipeRefresh.isEnabled)
        assertNotNull(binding.recyclerView.layoutManager)
        assertEquals(View.GONE, binding.nitroOverlay.visibility)

        binding.swipeRefresh.pullToRefresh()
        // The pull sets refreshing on the model at once, before any load has run.
        assertTrue(model.refreshing)
        // The feed's load (no backend here) ends in an error, and that ends the refresh.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, idling after each 20 ms sleep, until refreshing turns
        // false. The idle after the loop lets the binding push that value to swipeRefresh.
        while (model.refreshing && System.currentTimeMillis() < deadline) Thread.sleep(20).also { idle() }
        idle()
        assertFalse(binding.swipeRefresh.isRefreshing)

        // Setting overlay data on the model must show nitroOverlay and put the given message in
        // its text.
        model.setOverlayData(NitroOverlayData(message = "No posts yet"))
        idle()
        assertEquals(View.VISIBLE, binding.nitroOverlay.visibility)
        assertEquals("No posts yet", binding.nitroOverlay.messageView.text.toString())

        val noProvider = FeedListBinding(null, inflate(R.layout.fragment_feed_list))
        noProvider.setViewModel(FeedListFragmentViewModel())
        idle()
        assertFalse(noProvider.swipeRefresh.isEnabled)
    }

    @Test
    fun vatNumberShowsTitleAndErrorWhileNumberDoesNotMatch() {
        val binding = GoldVatNumberBinding(null, inflate(R.layout.list_item_gold_vat_number))
        // The third argument is a regular expression for two capital letters followed by eight
        // digits. "12" fails it and shows the error, while "GB12345678" matches and clears the
        // error.
        val model = VatNumberModel("VAT number", "Enter a valid VAT number", "[A-Z]{2}[0-9]{8}")
        val viewModel = GoldVATNumberVM(GoldVATNumberVM.Companion.VATNumberData(model))
        // Of the two spellings of the variable id, this binding accepts only viewModel, and
        // setVariable reports that through its return value.
        assertFalse(binding.setVariable(BR.viewmodel, viewModel))
        assertTrue(binding.setVariable(BR.viewModel, viewModel))
        idle()
        assertEquals("VAT number", binding.titleText.text.toString())

        // editText!! requires the input layout to hold an EditText. Validation must follow each
        // text change once the looper is idled.
        binding.vatNumberInput.editText!!.setText("12")
        idle()
        assertEquals("Enter a valid VAT number", binding.vatNumberInput.error.toString())

        binding.vatNumberInput.editText!!.setText("GB12345678")
        idle()
        assertTrue(binding.vatNumberInput.error.isNullOrEmpty())

        val noData = GoldVatNumberBinding(null, inflate(R.layout.list_item_gold_vat_number))
        // A view model built with null data leaves the title empty instead of failing.
        noData.setVariable(BR.viewModel, GoldVATNumberVM(null))
        idle()
        assertEquals("", noData.titleText.text.toString())
    }

    @Test
    fun profileHeaderBindsItsViewsAndNamesMissingOne() {
        val root = inflate(R.layout.profile_header)
        val binding = ProfileHeaderBinding.bind(root)
        assertSame(root, binding.root)
        assertSame(root.findViewById<View>(R.id.user_name), binding.userName)
        // addPhoto is checked through its root and editDetails through its text field, so each is
        // matched by identity against the view found by id.
        assertSame(root.findViewById<View>(R.id.add_photo), binding.addPhoto.root)
        assertSame(root.findViewById<View>(R.id.edit_details), binding.editDetails.text)

        val separator = root.findViewById<View>(R.id.tv_sep)
        (separator.parent as ViewGroup).removeView(separator)
        // With tv_sep removed from its parent, bind throws a NullPointerException whose message
        // ends with that id's resource name.
        val missing = assertThrows(NullPointerException::class.java) { ProfileHeaderBinding.bind(root) }
        assertTrue(missing.message!!.endsWith("id/tv_sep"))
    }
}
