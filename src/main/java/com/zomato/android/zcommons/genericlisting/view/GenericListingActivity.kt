/*
 * Opens the listing screen and shows a single close button. [start] puts each argument into the
 * Intent as an extra under a fixed string key. The screen that reads them must use the same keys.
 * onCreate makes that button the whole content view.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher

/** The generic listing page; its close button closes it. */
class GenericListingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is only this button, with no layout file behind it.
        setContentView(Button(this).apply {
            setText(R.string.close_button_text)
            setOnClickListener(ViewClickDispatcher(this@GenericListingActivity, 7))
        })
    }

    companion object {
        /** Opens the listing loaded from [url] with [postParams] and [postBody], under [headerData] on [bgColorData]. */
        @JvmStatic
        fun start(
            activity: Activity,
            url: String?,
            postParams: String?,
            headerData: TextData?,
            postBody: String?,
            bgColorData: ColorData?,
            commonsKitTag: String,
            isV18: Boolean?
        ) {
            // A null isV18 is stored as false. The tag goes under "KeyCommonsTag", the same key
            // string BaseGenericBottomSheet uses for its tag.
            activity.startActivity(
                Intent(activity, GenericListingActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("post_params", postParams)
                    .putExtra("header_data", headerData)
                    .putExtra("post_body", postBody)
                    .putExtra("bg_color_data", bgColorData)
                    .putExtra("KeyCommonsTag", commonsKitTag)
                    .putExtra("is_v18", isV18 == true)
            )
        }
    }
}
