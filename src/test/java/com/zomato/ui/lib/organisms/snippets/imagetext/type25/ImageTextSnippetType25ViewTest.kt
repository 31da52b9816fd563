/*
 * Binds ImageTextSnippetDataType25 items into one ImageTextSnippetType25View and checks the title
 * and tag text, the tag layout's visibility, and that a click reports the bound item to the
 * interaction. The same view is then rebound to check that the previous item's tag is cleared and
 * that binding null stops click reports.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageTextSnippetType25ViewTest {
    /**
     * The view is inflated under AppTheme so that themed attributes resolve without an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun showsTheBoundItemAndReportsClicksOnIt() {
        val clicked = ArrayList<ImageTextSnippetDataType25>()
        // Collects each item passed to onImageTextType25Click, so the list records both how many
        // clicks were reported and with which data.
        val view = ImageTextSnippetType25View(context, interaction = object : ImageTextSnippetType25View.ImageTextType25Interaction {
            override fun onImageTextType25Click(snippetData: ImageTextSnippetDataType25) {
                clicked.add(snippetData)
            }
        })
        val tagged = ImageTextSnippetDataType25(titleData = TextData("Biryani"), tagData = TagData(TextData("New")))
        view.setData(tagged)
        assertEquals("Biryani", view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("New", view.findViewById<TextView>(R.id.image_tag_text).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tag_layout).visibility)
        view.performClick()
        assertEquals(listOf(tagged), clicked)

        // A reused view drops the previous item's tag, and binding null silences clicks.
        view.setData(ImageTextSnippetDataType25(titleData = TextData("Pizza")))
        assertEquals(View.GONE, view.findViewById<View>(R.id.tag_layout).visibility)
        view.setData(null)
        view.performClick()
        // The count is still one because the click made after binding null is not reported.
        assertEquals(1, clicked.size)
    }
}
