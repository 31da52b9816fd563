package com.calvizo.calvizoCommonsKit.ui.snippets.deliverybg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.C
import com.calvizo.calvizoCommonsKit.databinding.LayoutDeliveryBackgroundBinding

/**
 * The delivery page's background: a phone animation sized to half the background's height, made
 * again whenever the background's height changes.
 */
class DeliveryBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val binding = LayoutDeliveryBackgroundBinding.inflate(LayoutInflater.from(context), this)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != oldh) post(C(this, 24))
    }
}
