/*
 * Robolectric test that ExpandedImageActivity decodes a local PNG, given as a file URI string
 * extra, into the ImageView that fills its content.
 */
package com.zomato.chatsdk.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.FrameLayout
import android.widget.ImageView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpandedImageActivityTest {
    @Test
    fun theChatImageIsShownFullScreen() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "chat.png")
        // Writes a 6 by 4 PNG at quality 100 into the app's cache directory.
        file.outputStream().use { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(app, ExpandedImageActivity::class.java)
            .putExtra(ExpandedImageActivity.EXTRA_IMAGE_URI, Uri.fromFile(file).toString())
        val activity = Robolectric.buildActivity(ExpandedImageActivity::class.java, intent).setup().get()
        // The content's first child is the ImageView, and a non-null drawable means the image was
        // decoded.
        val image = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0) as ImageView
        assertNotNull(image.drawable)
    }
}
