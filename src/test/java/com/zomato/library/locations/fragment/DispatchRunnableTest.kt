/*
 * Checks DispatchRunnable, which takes an integer code and two arguments and runs the task that
 * the code selects, along with the layout of two bottom sheets and a pager that opens on its data
 * page. The tests call run() directly, so each task runs at once on the test thread, and looper
 * idling is used only for animations and posted layout. The codes covered here are 2, 3, 5 through
 * 12, and 14; the arguments each code takes are shown by its test.
 */
package com.zomato.library.locations.fragment

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchViewModel
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.SelectSnippetPayload
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackItemAnimatorV2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimator
import com.zomato.ui.lib.atom.ZScratchViewV2
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ZImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetHolder74
import com.zomato.ui.lib.organisms.snippets.radiobutton.type7.ZRadioButtonSnippetType7
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippet
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.promoforward.views.MultipleEligibleFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    /**
     * The activity is built with an explicit intent for each test instance, and its binding's
     * containers are the ones the location tasks show and hide.
     */
    private val activity = Robolectric.buildActivity(
        LocationSearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity::class.java)
    ).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Draining the looper after each test runs any work that was posted but not yet run.
     */
    @After
    fun settle() = idle()

    @Test
    fun theLocationPromptPeeksAsTallAsItsCrossRowAndContent() {
        val prompt = UpdateLocationPromptFragment()
        prompt.show(activity.supportFragmentManager, "prompt")
        idle()
        // The expected peek is the measured height of the cross-button row plus the content, and
        // it must be positive for the check to mean anything.
        val height = prompt.crossButtonContainer.measuredHeight + prompt.constraintLayout.measuredHeight
        val sheet = prompt.requireView()
        assertTrue(height > 0)
        assertEquals(height, BottomSheetBehavior.from(sheet.parent as View).peekHeight)
        // The sheet's own layout height is set to the same value as the peek, so the sheet opens
        // at its full height.
        assertEquals(height, sheet.layoutParams.height)
    }

    @Test
    fun changingTheLocationSwapsOutWhicheverAddressStepShows() {
        val binding = activity.binding
        // Code 2 with a full-screen config adds ChangeLocationFragment and shows its container at
        // full height, while hiding the add-address container and the overlay.
        DispatchRunnable(2, activity, LocationSearchActivityStarterConfig(locationFullScreen = true)).run()
        assertNotNull(activity.getFragmentByTag("ChangeLocationFragment"))
        assertEquals(View.VISIBLE, binding.changeLocationContainer.visibility)
        assertEquals(View.GONE, binding.addAddressContainer.visibility)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, binding.changeLocationContainer.layoutParams.height)
        assertEquals(View.GONE, binding.primaryOverlay.visibility)

        binding.addAddressContainer.visibility = View.VISIBLE
        binding.saveAddressContainer.visibility = View.VISIBLE
        // Without full screen, the same code hides the save-address step, keeps add-address
        // visible and shows the overlay.
        DispatchRunnable(2, activity, LocationSearchActivityStarterConfig()).run()
        assertEquals(View.GONE, binding.saveAddressContainer.visibility)
        assertEquals(View.VISIBLE, binding.addAddressContainer.visibility)
        assertEquals(View.VISIBLE, binding.primaryOverlay.visibility)
    }

    @Test
    fun aNewQuerySearchesFromTheTop() {
        val model = LocationSearchViewModel()
        model.mLastVisiblePosition = 7
        // Code 3 sets the query on the model's event backend and resets the last visible position,
        // 7 here, to 0 so that results are shown from the top.
        DispatchRunnable(3, model, "Koramangala").run()
        assertEquals("Koramangala", model.eventBackend.searchQuery.value)
        assertEquals(0, model.mLastVisiblePosition)
    }

    @Test
    fun aShowingDialogIsDismissedOnlyWhileItsActivityLives() {
        val dialog = AlertDialog.Builder(activity).setMessage("Locating").show()
        // A null dialog is skipped; with a showing dialog and a live activity, the dialog is
        // dismissed.
        DispatchRunnable(5, activity, null).run()
        DispatchRunnable(5, activity, dialog).run()
        assertFalse(dialog.isShowing)

        val kept = AlertDialog.Builder(activity).setMessage("Locating").show()
        activity.finish()
        // After finish() the activity no longer counts as alive, so the dialog is left showing.
        DispatchRunnable(5, activity, kept).run()
        assertTrue(kept.isShowing)
    }

    @Test
    fun squeezedRowsSlideHomeOnceAndTheAnimatorEnds() {
        val animator = SqueezeItemAnimator()
        val holder = object : RecyclerView.ViewHolder(View(activity)) {}
        // animateMove returns true because the move from y = 100 to 40 is queued;
        // runPendingAnimations then groups it into one batch in movesList.
        assertTrue(animator.animateMove(holder, 0, 100, 0, 40))
        animator.runPendingAnimations()
        val moves = animator.movesList.single()

        // Code 6 takes the batch out of movesList, empties it, and starts the slide; the view
        // holds transient state while the slide runs.
        DispatchRunnable(6, moves, animator).run()
        assertTrue(animator.movesList.isEmpty())
        assertTrue(moves.isEmpty())
        assertTrue(holder.itemView.hasTransientState())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, holder.itemView.translationY)
        assertFalse(holder.itemView.hasTransientState())
        // After a second the row is back at translationY 0, its transient state is released, and
        // the animator reports that it has ended.
        assertFalse(animator.isRunning)
    }

    @Test
    fun aBatchOfChangesCrossFadesOnlyOnce() {
        val animator = BounceBackItemAnimatorV2()
        val old = object : RecyclerView.ViewHolder(View(activity)) {}
        val new = object : RecyclerView.ViewHolder(View(activity)) {}
        assertTrue(animator.animateChange(old, new, 0, 0, 0, 0))
        // animateChange starts the new view at alpha 0, so the cross-fade has something to bring
        // in.
        assertEquals(0f, new.itemView.alpha)
        animator.runPendingAnimations()
        val changes = animator.changesList.single()

        // Code 7 removes the batch from changesList and empties it, so a second run would find
        // nothing to fade.
        DispatchRunnable(7, animator, changes).run()
        assertTrue(animator.changesList.isEmpty())
        assertTrue(changes.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After the fade, both the old view and the new view end at full alpha.
        assertEquals(1f, new.itemView.alpha)
        assertEquals(1f, old.itemView.alpha)
        assertFalse(animator.isRunning)
    }

    @Test
    fun snippetViewsTakeTheirDeferredSizesAndCoat() {
        val scratch = ZScratchViewV2(activity)
        val coat = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Code 8 sets the bitmap as the scratch view's coat drawable, and the same bitmap instance
        // is used.
        DispatchRunnable(8, scratch, coat).run()
        assertSame(coat, (scratch.drawable as BitmapDrawable).bitmap)

        val type12 = ZImageTextSnippetType12(activity)
        // The layout gives the snippet a width of 400, which the animation sizes below are based
        // on.
        type12.layout(0, 0, 400, 300)
        DispatchRunnable(9, type12.holder, ImageData(animationData = AnimationData(width = 0.5f, heightRatio = 2f))).run()
        // Width is 0.5 × 400 = 200, and height is that width divided by heightRatio: 200 / 2 =
        // 100.
        assertEquals(200, type12.holder.lottieView!!.layoutParams.width)
        assertEquals(100, type12.holder.lottieView!!.layoutParams.height)
        // Without animation data the animation fills the snippet's width, square.
        DispatchRunnable(9, type12.holder, null).run()
        assertEquals(400, type12.holder.lottieView!!.layoutParams.height)

        val type14 = ZImageTextSnippetType14(activity)
        (type14.imageContainer!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 9
        // Code 10 reads the int from the IntRef, here 24, and sets it as the image container's
        // left margin.
        DispatchRunnable(10, type14, Ref.IntRef().apply { element = 24 }).run()
        val margins = type14.imageContainer!!.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(24, margins.leftMargin)
        assertEquals(9, margins.topMargin)
    }

    @Test
    fun theTopImageReachesOnlyTheDataItWasLoadedFor() {
        // The data has one image with no URL, and it is also set as the holder's current data, so
        // the load result is applied to it.
        val data = V2ImageTextSnippetDataType74(V2ImageTextSnippetDataType74.TopContainer(listOf(ImageData())))
        val holder = V2ImageTextSnippetHolder74(View(activity))
        holder.currentData = data
        holder.snippetView!!.background = ColorDrawable(0)
        // No url: the load fails at once and the snippet is left without a background.
        DispatchRunnable(11, holder, data).run()
        assertNull(holder.snippetView!!.background)

        val stale = ColorDrawable(1)
        holder.snippetView!!.background = stale
        // A result for data that is not the holder's current data leaves the background as it was.
        DispatchRunnable(11, holder, V2ImageTextSnippetDataType74()).run()
        assertSame(stale, holder.snippetView!!.background)
    }

    @Test
    fun theCheckedOptionIsRedrawnSelected() {
        val snippet = ZRadioButtonSnippetType7(activity)
        val payloads = mutableListOf<Pair<Int, Any?>>()
        snippet.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }.apply {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                    payloads.add(positionStart to payload)
                }
            })
        }
        // Code 12 reads position 2 from the IntRef and notifies that item as changed with a
        // selected payload, so only that row is redrawn.
        DispatchRunnable(12, snippet, Ref.IntRef().apply { element = 2 }).run()
        assertEquals(listOf(2 to SelectSnippetPayload(true)), payloads)
    }

    @Test
    fun aPagerSnippetOpensOnItsDataPage() {
        val pager = BaseViewPagerSnippet(activity)
        activity.binding.rootContainer.addView(pager)
        // The data asks for page 2, and after layout is idled the pager shows that page.
        pager.setData(BaseViewPagerSnippetData(listOf("Starters", "Mains", "Desserts"), 2))
        idle()
        assertEquals(2, pager.viewPager.currentItem)
    }

    @Test
    fun aPaidGiftCartHidesItsOverlayAndCloses() {
        val fragment = GiftCartFragment()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.rootContainer.id, fragment, "cart").commitNow()
        // Code 14 with a payment status response hides the overlay and finishes the host activity.
        DispatchRunnable(14, fragment, GiftCartPaymentStatusResponse()).run()
        assertEquals(View.GONE, fragment.overlayView!!.visibility)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theEligibleMethodsSheetPeeksAtItsShareOfTheScreenPlusFooter() {
        val sheet = MultipleEligibleFragment()
        sheet.arguments = Bundle().apply {
            putSerializable(MultipleEligibleFragment.BOTTOM_SHEET_DATA, MultipleEligibleFragment.BottomSheetData(0.5))
        }
        sheet.show(activity.supportFragmentManager, "eligible")
        idle()
        // The peek is the 0.5 share of the screen height in pixels, truncated to an int, plus the
        // footer's measured height.
        val expected = (0.5 * activity.resources.displayMetrics.heightPixels).toInt() + sheet.footerView!!.measuredHeight
        val view = sheet.requireView()
        assertEquals(expected, BottomSheetBehavior.from(view.parent as View).peekHeight)
        assertEquals(expected, view.layoutParams.height)
    }
}
