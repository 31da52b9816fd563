package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.activities.ClickActionListener
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlin.jvm.internal.Ref

/**
 * The referral game's row of locked assets. A tapped asset is scrolled into view, and its action
 * then goes to [interaction] with the asset's lock image.
 */
class GameSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun handleClickAction(action: ActionItemData?, lockView: View?)
    }

    var interaction: Interaction? = null
    val assetContainer = LinearLayout(context)
    val scrollView: HorizontalScrollView? = HorizontalScrollView(context).also {
        it.addView(assetContainer)
        addView(it)
    }
    val scrollHandler: Handler? = Handler(Looper.getMainLooper())

    /** The view whose touches start an asset's action; cleared once one has run. */
    val touchView: View? get() = assetContainer

    fun setAssets(assets: List<AssetPosition>?) {
        assetContainer.removeAllViews()
        assets.orEmpty().forEach { asset ->
            val assetView = FrameLayout(context)
            assetView.addView(ImageView(context).apply { id = R.id.normalLockImage })
            assetContainer.addView(assetView)
            val ref = Ref.ObjectRef<View>()
            ref.element = assetView
            assetView.setOnClickListener(ClickActionListener(this, 7, ref, asset))
        }
    }

    companion object {
        /** Space (px) left before a scrolled-to asset, taken twice. */
        const val scrollOffset = 20
    }
}
