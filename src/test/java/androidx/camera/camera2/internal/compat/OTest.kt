/*
 * Robolectric tests of how values reach rows in two places. One is a chat form that shows an error
 * under the field at a given index. The other is an o runnable that writes a click status into a
 * story item's image data on behalf of a HomeListFragment. The activity is built per test
 * instance, and the fragment is added before the runnable runs.
 */
package androidx.camera.camera2.internal.compat

import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.chatuikit.snippets.ChatDynamicFormView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun formFieldErrorAndStoryStatusReachTheirRows() {
        val form = ChatDynamicFormView(activity)
        activity.setContentView(form)
        val text = ChatInputTextViewData()
        val media = ChatMediaInputFieldData()
        form.setFields(listOf(text, media))
        val error = TextData("Add a photo")
        // Index 1 is the media field, so only that row's data gets the error.
        form.showFieldError(1, error)
        // An index beyond the two fields is ignored and does not throw.
        form.showFieldError(5, TextData("no such field"))
        ShadowLooper.idleMainLooper()
        assertEquals(error, media.getErrorText())
        // The text field at index 0 gets no error.
        assertNull(text.getErrorText())

        val home = HomeListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        val story = V2ImageTextSnippetDataType17(ProgressiveImageData())
        o(story, 12, ProgressiveImageView.Status.CLICKED, home).run()
        // A story item with null image data is run too, and it does not throw.
        o(V2ImageTextSnippetDataType17(null), 12, ProgressiveImageView.Status.CLICKED, home).run()
        // Only the item with image data gets its loading state set to CLICKED.
        assertEquals(ProgressiveImageView.Status.CLICKED, story.progressiveImageData.loadingState)
    }
}
