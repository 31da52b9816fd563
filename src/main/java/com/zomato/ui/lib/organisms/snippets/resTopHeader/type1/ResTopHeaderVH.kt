package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/**
 * The restaurant page's top header: its media, and under it a bar with a title, a subtitle and a
 * centre image. A click hands the data's click action to [interaction].
 */
class ResTopHeaderVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interaction: ResTopHeaderInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ResTopHeaderData> {

    private val mediaView: ImageView
    private val bottomContainer: LinearLayout
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val centerImageView: ImageView
    private var currentData: ResTopHeaderData? = null

    init {
        inflate(context, R.layout.layout_res_top_header, this)
        mediaView = findViewById(R.id.media)
        bottomContainer = findViewById(R.id.bottom_container)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        centerImageView = findViewById(R.id.center_image)
        setOnClickListener { currentData?.let { interaction?.onResTopHeaderClicked(it.clickAction) } }
        mediaView.setOnClickListener(SnippetClickListener(this, 1))
    }

    override fun setData(data: ResTopHeaderData?) {
        currentData = data
        data ?: return
        loadImageData(mediaView, data.mediaData?.imageData, null)
        val bottom = data.bottomContainerData
        bottomContainer.visibility = if (bottom == null) View.GONE else View.VISIBLE
        ViewUtils2.setTextData(titleView, ZTextData.create(24, bottom?.title))
        ViewUtils2.setTextData(subtitleView, ZTextData.create(22, bottom?.subtitle))
        loadImageData(centerImageView, bottom?.centerImage, null)
        updateOffset(0)
    }

    /** Moves the media by [offset] pixels, as the list scrolls over the header. */
    fun updateOffset(offset: Int) {
        mediaView.translationY = offset.toFloat()
    }

    interface ResTopHeaderInteraction {
        fun onResTopHeaderClicked(clickAction: ActionItemData?)
    }

    companion object {
        /** A tap on the header's media counts as a tap on the header. */
        @JvmStatic
        fun onPlayerContainerClicked(header: ResTopHeaderVH) {
            header.performClick()
        }
    }
}
