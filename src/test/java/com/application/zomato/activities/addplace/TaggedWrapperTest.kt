/*
 * Tests TaggedWrapper, which wraps an object with an integer tag and answers keyboard, tracking,
 * form and other calls in ways that depend on that tag. It also tests three screens by clicks. The
 * add-place test checks that submit needs the name and also the optional field, but only while
 * that field is shown. The other tests cover the wallet screen's result, a pager reset, keyboard
 * padding on two fragments, the host parts a tracking sheet exposes for each tag, and a form
 * change reaching a fragment's view model.
 */
package com.application.zomato.activities.addplace

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.application.zomato.collections.CollectionsPageController
import com.application.zomato.trainOrdering.TrainOrderingFragment
import com.google.gson.JsonIOException
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.wallets.activity.WalletActivity

@RunWith(RobolectricTestRunner::class)
class TaggedWrapperTest {
    /**
     * Attaches the fragment to a fresh activity with commitNow so its view exists on return, and
     * returns it with its own type so callers keep access to its members.
     */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun theOptionalFieldShowsOnYesAndIsThenNeededToAddThePlace() {
        val activity = Robolectric.buildActivity(AddPlaceActivity::class.java).setup().get()
        val binding = activity.binding
        binding.inputField.editText.setText("Cafe")
        // With only the name filled and the optional field hidden, submit is enabled.
        assertTrue(binding.submitButton.isEnabled)
        binding.optionShow.performClick()
        assertEquals(View.VISIBLE, binding.optionalField.visibility)
        // Once shown, the empty optional field disables submit until text is entered in it.
        assertFalse(binding.submitButton.isEnabled)
        binding.optionalField.editText.setText("Near the gate")
        assertTrue(binding.submitButton.isEnabled)
        binding.optionHide.performClick()
        assertEquals(View.GONE, binding.optionalField.visibility)
        // After hiding the field, clearing its text must keep submit enabled, so a hidden field is
        // ignored.
        binding.optionalField.editText.setText("")
        assertTrue(binding.submitButton.isEnabled)
    }

    @Test
    fun theWalletButtonHandsBackItsWalletAndWithoutOneCancels() {
        // The wallet id extra is the value expected back in the result intent.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WalletActivity::class.java)
            .putExtra(WalletActivity.EXTRA_WALLET_ID, "paytm")
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        wallet.findViewById<Button>(R.id.wallet_primary_button).performClick()
        assertTrue(wallet.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(wallet).resultCode)
        assertEquals("paytm", shadowOf(wallet).resultIntent.getStringExtra(WalletActivity.EXTRA_WALLET_ID))

        // Started without a wallet id, the same button must set RESULT_CANCELED.
        val bare = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        bare.findViewById<Button>(R.id.wallet_primary_button).performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bare).resultCode)
    }

    @Test
    fun theBackToStartButtonTurnsThePagerToItsFirstPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewPager = ViewPager2(activity)
        // Three pages of full-size blank views give the pager something to move between.
        viewPager.adapter = object : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : androidx.recyclerview.widget.RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = android.view.ViewGroup.LayoutParams(-1, -1)
                }) {}
            override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        // Passing false for smooth scrolling sets the last page at once, without an animation.
        viewPager.setCurrentItem(2, false)
        val button = View(activity)
        // The controller is built but not stored; the click below only works if it has attached a
        // listener to the button.
        CollectionsPageController(viewPager, button)
        button.performClick()
        assertEquals(0, viewPager.currentItem)
    }

    @Test
    fun theKeyboardLiftsThePnrBarAndTheTipsListAndClosingItResetsThem() {
        val fragment = host(TrainOrderingFragment())
        val bar = fragment.bottomContainer!!
        // The padding is checked against this spacing only as a lower bound, not for an exact
        // value.
        val spacing = fragment.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
        // When shown, the bottom padding must rise to at least the spacing. When hidden, it must
        // return to 0, and a wrapper around null must also accept the hide call without throwing.
        TaggedWrapper(fragment, 2).onKeyboardShown()
        assertTrue(bar.paddingBottom >= spacing)
        TaggedWrapper(fragment, 2).onKeyboardHidden()
        assertEquals(0, bar.paddingBottom)
        TaggedWrapper(null, 2).onKeyboardHidden()

        val tips = host(TipsCartBottomSheet())
        // Only the hide call is made on the tips sheet, yet its list must still have left padding
        // equal to horizontalPadding and bottom padding of at least spacing_base.
        TaggedWrapper(tips, 0).onKeyboardHidden()
        val base = tips.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        assertEquals(tips.horizontalPadding, tips.tipsCartRv.paddingLeft)
        assertTrue(tips.tipsCartRv.paddingBottom >= base)
    }

    @Test
    fun theTrackingHostGivesEachTagItsPart() {
        val sheet = host(CrystalBottomSheetFragmentV2())
        // With tag 0 the sheet itself is the data provider and its childFragmentManager is the
        // host manager.
        assertSame(sheet, TaggedWrapper(sheet, 0).getCrystalDataProvider())
        assertSame(sheet.childFragmentManager, TaggedWrapper(sheet, 0).getHostFragmentManager())
        // The same sheet with tag 13 gives no host manager, so the answer depends on the tag and
        // not only on the wrapped object.
        assertNull(TaggedWrapper(sheet, 13).getHostFragmentManager())
        // With tag 13 the view model gives back the id it was built with, while the sheet with tag
        // 0 gives null.
        assertEquals("42", TaggedWrapper(CrystalFragmentV3VMImpl("42"), 13).getTabId())
        assertNull(TaggedWrapper(sheet, 0).getTabId())
    }

    @Test
    fun aChangedAddressFieldIsBoundAndTheConstructorTagThrowsItsMessage() {
        val fragment = host(SaveAddressFragment())
        val form = FormFieldDataType2(listOf(FormFieldDataType2.InputField("flat")))
        TaggedWrapper(fragment, 0).onFormFieldChanged(form)
        // The changed form must end up as the value of the view model's formField.
        assertEquals(form, fragment.viewmodel.formField.value)
        // runCatching keeps the failure instead of failing the test, and the assertions then
        // require a JsonIOException whose message is the wrapped string.
        val error = runCatching { TaggedWrapper("no constructor", 18).v() }.exceptionOrNull()
        assertTrue(error is JsonIOException)
        assertEquals("no constructor", error!!.message)
    }
}
