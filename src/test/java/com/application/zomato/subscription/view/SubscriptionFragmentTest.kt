/*
 * Checks that the subscription page shows the image passed in its arguments. The test writes a
 * small PNG into the host activity's cache directory and passes its file URI as ImageData under
 * ARG_IMAGE. It then attaches the fragment to a bare FragmentActivity and expects the root
 * ImageView to hold a drawable.
 */
package com.application.zomato.subscription.view

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.image.ImageData
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionFragmentTest {
    @Test
    fun thePageShowsItsBannerImage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val file = File(activity.cacheDir, "banner.png")
        // A 6 by 4 ARGB bitmap. PNG is lossless, so the quality value of 100 does not change the
        // output.
        file.outputStream().use { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val page = SubscriptionFragment().apply { arguments = bundleOf(SubscriptionFragment.ARG_IMAGE to ImageData(url = Uri.fromFile(file).toString())) }
        // commitNow runs the transaction at once, so the fragment's view exists before requireView
        // is called below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The cast expects the fragment's root view to be the ImageView itself.
        assertNotNull((page.requireView() as ImageView).drawable)
    }
}
