package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.library.zomato.jumbo2.Jumbo
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackableData
import java.io.Serializable

/**
 * The sheet that asks the user to update the location, opened with a [LocationPromptInitModel]:
 * its primary button opens its deeplink or asks for the location, else hands its action to
 * [callback].
 */
class UpdateLocationPromptFragment : DialogFragment() {
    interface Callback {
        fun onPromptResult(action: ActionItemData?)
    }

    /** Told of the secondary button's action when it opens no deeplink. */
    interface PromptListener {
        fun onSecondaryActionClicked(action: ActionItemData?)
    }

    class LocationPromptInitModel(
        val primaryButton: ButtonData? = null,
        val type: String? = null,
        val secondaryButton: ButtonData? = null,
        val dismissOnSecondaryActionClick: Boolean = false
    ) : Serializable

    var callback: Callback? = null
    var promptListener: PromptListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = arguments?.getSerializable(INIT_MODEL) as? LocationPromptInitModel
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(inflater.context).apply {
                text = model?.primaryButton?.text
                setOnClickListener(MultiActionClickListener(24, this@UpdateLocationPromptFragment, model))
            })
            addView(Button(inflater.context).apply {
                text = model?.secondaryButton?.text
                visibility = if (model?.secondaryButton == null) View.GONE else View.VISIBLE
                setOnClickListener(DiningClickListener(10, this@UpdateLocationPromptFragment, model))
            })
        }
    }

    companion object {
        const val INIT_MODEL = "init_model"

        /** Records [eventType] on a button that carries its own tracking. */
        @JvmStatic
        fun trackButtonTap(button: TrackableData, eventType: String) {
            button.trackingDataList?.forEach { Jumbo.writeEvent(listOf(eventType, it.tableName)) }
        }

        @JvmStatic
        fun trackButtonClick(button: TrackableData, eventType: String) = trackButtonTap(button, eventType)
    }
}
