/*
 * Handles the submit click. While the picker is expanded, a click only collapses it. Otherwise, if
 * a handler exists, it reports the selected source, puts it into a Bundle, and calls
 * openPhotoUpload or openMediaSelection with the handler's activity. With no handler, nothing
 * happens.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.os.Bundle
import android.view.View
import com.google.android.play.core.appupdate.d_2
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource

class SubmitClickListener(val activity: SelectMediaActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = activity.viewModel
        if (viewModel.isExpanded) {
            viewModel.updateExpanded(false)
        } else {
            viewModel.handler?.let { handler ->
                Bundle().apply {
                    val selectSource = viewModel.getSelectMediaSource()
                    putSerializable("source",selectSource)
                    d_2.d.onMediaSourceSelected(selectSource)
                    // Only the PHOTO_UPLOAD path copies res_name and res_id from the screen's
                    // arguments. Both paths need the handler to be a PhotoUploadHandler, or the
                    // cast throws.
                    if(selectSource == SelectMediaSource.PHOTO_UPLOAD){
                        putString("res_name",viewModel.arguments.getString("res_name"))
                        putInt("res_id",viewModel.arguments.getInt("res_id"))
                        d_2.d.openPhotoUpload((handler as PhotoUploadHandler).activity, this)
                    }else{
                        d_2.d.openMediaSelection((handler as PhotoUploadHandler).activity, this)
                    } }
            } }
    }

}
