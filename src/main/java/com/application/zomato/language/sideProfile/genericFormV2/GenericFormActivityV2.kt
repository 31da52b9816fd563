/*
 * Tapping the picture makes the options view visible, and the remove button is wired to
 * ActionClickListener with code 3. RemovePictureDialogListener calls the public removePicture.
 */
package com.application.zomato.language.sideProfile.genericFormV2

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/** A form with a profile picture: tapping the picture shows its options, one of which removes it. */
class GenericFormActivityV2 : BaseAppCompactActivity() {
    private lateinit var picture: ImageView
    private lateinit var photoOptions: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_form_v2)
        picture = findViewById(R.id.form_picture)
        photoOptions = findViewById(R.id.form_photo_options)
        picture.setOnClickListener { showPhotoOptions(true) }
        findViewById<View>(R.id.form_remove_picture).setOnClickListener(ActionClickListener(this, 3))
    }

    fun showPhotoOptions(show: Boolean) {
        // GONE also frees the options view's space in the layout, unlike INVISIBLE.
        photoOptions.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun removePicture() {
        // Only the drawable is cleared; the options view keeps its visibility.
        picture.setImageDrawable(null)
    }
}
