/*
 * A media picker cell. The constructor inflates the item layout, looks up each required child and
 * fails at once if one is missing, builds the binding by hand, and styles the tick badge and the
 * video info pill. setData then shows a Photo's image, its selection tick and, for a Video, its
 * duration. A click dispatches OnPhotoClicked with the last bound selection state.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.r
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.android.zmediakit.databinding.ItemSelectMediaBinding
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.Video
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemArgsImpl
import com.zomato.android.zmediakit.photos.photos.viewmodel.PhotoItemViewModel
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.zimageloader.ZImageLoader

class SelectMediaItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    args: PhotoItemViewModel.PhotoItemArgs? = null,
    height: Int? = null
) : FrameLayout(context, attrs), DataBindable<Photo> {

    val binding: ItemSelectMediaBinding
    /**
     * Last item passed to setData. While it is null, a click reports the item as not selected.
     */
    var photo: Photo? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_select_media, this, true)
        // Width always fills the parent; a null height falls back to wrap content.
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams = params
        val imageView = (r.l(this, R.id.image_view) as ImageView?)
            ?: throwMissing(R.id.image_view)
        val tickIcon = (r.l(this, R.id.tick_icon) as ZIconFontTextView?)
            ?: throwMissing(R.id.tick_icon)
        val videoDuration = (r.l(this, R.id.video_duration) as ZTextView?)
            ?: throwMissing(R.id.video_duration)
        (r.l(this, R.id.video_icon) as ZIconFontTextView?)
            ?: throwMissing(R.id.video_icon)
        val videoInfo = (r.l(this, R.id.video_info) as LinearLayout?)
            ?: throwMissing(R.id.video_info)
        binding = ItemSelectMediaBinding(this, imageView, tickIcon, videoDuration, videoInfo)

        // With args, the color comes from the view model's albumTickColor argument and defaults to
        // sushi green. Without args it is 0. Any args that are not a PhotoItemArgsImpl make the
        // cast throw.
        val color = args?.let {
            val libInitArgs = it as PhotoItemArgsImpl
            libInitArgs.viewModel.arguments.getInt("albumTickColor",
                AtomicLibInit.getColor(R.color.sushi_green_500))
        } ?: 0
        // Before layout the width is 0, so the first drawable has radius 0. The listener below
        // replaces it once the real width is known.
        binding.tickIcon.background =
            ViewUtils2.getRoundedDrawable(color, 0, binding.tickIcon.width / 2, 0)
        binding.tickIcon.addOnLayoutChangeListener { v, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) {
                v.background = ViewUtils2.getRoundedDrawable(color, 0, v.width / 2, 0)
            }
        }
        ViewUtils2.setRoundedBackground(
            ResourceUtils.getDimension(R.dimen.sushi_corner_radius_large),
            AtomicLibInit.getColor(R.color.color_black_alpha_sixty),
            binding.videoInfo)
        // Without args, clicks do nothing.
        setOnClickListener {
            if (args != null) {
                args.eventDispatcher.dispatch(PhotoItemEvent.OnPhotoClicked(this, binding.imageView, photo?.isSelected ?: false))
            }
        }

    }

    override fun setData(data: Photo?) {
        // A null item leaves the previous image, tick and photo in place.
        data ?: return
        photo = data
        ZImageLoader.loadImage(binding.imageView, data.imageUri, null)
        binding.tickIcon.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        (data as? Video)?.let {
            binding.videoDuration.text = it.formattedVideoTime
            binding.videoInfo.visibility = View.VISIBLE
        } ?: run {
            binding.videoInfo.visibility = View.GONE
        }
    }

    /**
     * Reports the resource name of the missing child, so a layout mismatch fails during
     * construction.
     */
    private fun throwMissing(id: Int): Nothing = throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

}
