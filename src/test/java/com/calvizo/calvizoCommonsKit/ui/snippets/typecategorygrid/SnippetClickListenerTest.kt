/*
 * Taps views, view holders, a dialog and bottom sheets, and checks what each one hands to its
 * listener, starts or returns. All tests share one AppCompatActivity built with the test instance.
 * Fragments go through host, which sets a new container as the activity's content and adds the
 * fragment there. Results are read back from listener objects built inside each test or from the
 * shadow activity's started intents and result.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.deserializer.CalvizoGenericActionData
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models.AgeConsentDialogActionData
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models.CalvizoDeeplinkActionData
import com.daldelia.quickdelivery.ui.screens.productListing.views.AgeConsentBottomSheet
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderView
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.library.zomato.ordering.menucart.rv.data.cart.MakeOrderCancelDialogV2
import com.library.zomato.ordering.menucart.rv.viewholders.ItemImageInstructionVH
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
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

@RunWith(RobolectricTestRunner::class)
class SnippetClickListenerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * commitNow runs the transaction before it returns, so the fragment's view already exists when
     * the caller calls requireView.
     */
    private fun <T : Fragment> host(fragment: T): T {
        // add targets the container by its id, so the id has to be set before the transaction.
        val container = FrameLayout(activity).apply { id = 0x7f0a7101 }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        return fragment
    }

    @Test
    fun categoryTileHandsItsDataToItsListenerAndOneWithoutListenerIgnoresTaps() {
        var clicked: ImageTextSnippetDataTypeCategoryGrid? = null
        val grid = TypeCategoryGridView(activity, listener = object : TypeCategoryGridClickListener {
            override fun onTypeCategoryGridClicked(gridData: ImageTextSnippetDataTypeCategoryGrid?) {
                clicked = gridData
            }
        })
        val data = ImageTextSnippetDataTypeCategoryGrid(titleData = TextData("Fruits"))
        grid.setData(data)
        assertEquals("Fruits", grid.binding.title.text.toString())
        grid.performClick()
        assertSame(data, clicked)
        // A grid view built with no listener must take a tap without throwing. Nothing more is
        // checked for it.
        TypeCategoryGridView(activity).performClick()
    }

    @Test
    fun subOrderHeaderOpensAndClosesAndTellsItsStateBeforeTheTap() {
        val states = ArrayList<Boolean>()
        val header = ZDineMenuSubOrderHeaderView(activity)
        // This tap comes before interaction and currentData are set. It must be ignored without a
        // crash, and it adds nothing to states.
        header.performClick()
        header.interaction = object : ZDineMenuSubOrderHeaderView.Interaction {
            override fun onSubOrderHeaderClicked(data: ZDineMenuSubOrderHeaderView.Data, position: Int, wasExpanded: Boolean) {
                states.add(wasExpanded)
            }
        }
        header.currentData = ZDineMenuSubOrderHeaderView.Data("Round 1")
        header.performClick()
        // One tap expands the data and turns the arrow to 180 degrees. The listener is told false,
        // the state before the tap.
        assertTrue(header.currentData!!.isExpanded)
        assertEquals(180f, header.arrow.rotation)
        header.performClick()
        // The second tap reports true, because the header was expanded before it, and turns the
        // arrow back to 0.
        assertEquals(listOf(false, true), states)
        assertEquals(0f, header.arrow.rotation)
    }

    @Test
    fun cancelDialogClosesOnEitherButtonAndCancelsOnlyOnThePositiveOne() {
        var cancelled = 0
        val dialog = MakeOrderCancelDialogV2(activity, object : MakeOrderCancelDialogV2.Listener {
            override fun onCancelOrderConfirmed() {
                cancelled++
            }
        })
        dialog.show()
        dialog.negativeButton.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(0, cancelled)
        // The same dialog is shown again after a button dismissed it, so dismissing must leave it
        // reusable.
        dialog.show()
        dialog.positiveButton.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, cancelled)
    }

    @Test
    fun disabledInstructionSaysSoAndAnEnabledOneHandsItsDataOn() {
        val calls = ArrayList<Any?>()
        val holder = ItemImageInstructionVH(TextView(activity))
        holder.interaction = object : ItemImageInstructionVH.MenuItemToCustomizationListener {
            override fun onDisabledImageClicked() {
                calls.add("disabled")
            }

            override fun onImageInstructionClicked(data: ItemImageInstructionVH.Data?) {
                calls.add(data)
            }
        }
        // A disabled item calls onDisabledImageClicked without its data. An enabled one passes its
        // Data on, so calls ends up as the marker followed by that data.
        holder.currentData = ItemImageInstructionVH.Data("No cutlery", isEnabled = false)
        holder.itemView.performClick()
        val enabled = ItemImageInstructionVH.Data("Extra spicy")
        holder.currentData = enabled
        holder.itemView.performClick()
        assertEquals(listOf("disabled", enabled), calls)
    }

    @Test
    fun ageConsentRunsThePositiveActionsAndTipsFooterOpensTheOwnAmountRow() {
        // The dialog data maps the positive key to one deeplink action. Only that list is expected
        // to run when the sheet's first child is tapped.
        val actions = listOf(CalvizoGenericActionData("deeplink", CalvizoDeeplinkActionData("tastebud://qd/listing")))
        val consent = AgeConsentBottomSheet().apply {
            arguments = bundleOf(AgeConsentBottomSheet.ARG_DIALOG_DATA to AgeConsentDialogActionData(mapOf("positive" to actions)))
        }
        (host(consent).requireView() as android.view.ViewGroup).getChildAt(0).performClick()
        // The started intent carries the deeplink of the positive action as its data.
        assertEquals("tastebud://qd/listing", shadowOf(activity).nextStartedActivity.dataString)
        (host(AgeConsentBottomSheet()).requireView() as android.view.ViewGroup).getChildAt(0).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        val tips = host(TipsCartBottomSheet())
        val ownAmount = TipsSnippetDataType3("50")
        tips.tipsAdapter().setItems(listOf(ownAmount))
        // Idling runs any posted work from setItems before the footer's first child is tapped. The
        // second idle does the same for the tap before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        tips.footerContainer.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tap hides the whole footer and puts the own-amount item into editing.
        assertEquals(View.GONE, tips.footerContainer.visibility)
        assertTrue(ownAmount.isEditing)
    }

    @Test
    fun instructionsButtonHandsTheTypedTextBack() {
        val fragment = host(InstructionsFragment())
        fragment.input.setText("Leave at the door")
        (fragment.requireView() as android.view.ViewGroup).getChildAt(2).performClick()
        // The activity gets RESULT_OK, with the text under RESULT_INSTRUCTIONS, and finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Leave at the door", shadowOf(activity).resultIntent.getStringExtra(InstructionsFragment.RESULT_INSTRUCTIONS))
        assertTrue(activity.isFinishing)
    }
}
