package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.library.zomato.jumbo2.Jumbo
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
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

    class LocationPromptInitModel(val primaryButton: ButtonData? = null, val type: String? = null) : Serializable

    var callback: Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = arguments?.getSerializable(INIT_MODEL) as? LocationPromptInitModel
        return Button(inflater.context).apply {
            text = model?.primaryButton?.text
            setOnClickListener(MultiActionClickListener(24, this@UpdateLocationPromptFragment, model))
        }
    }

    companion object {
        const val INIT_MODEL = "init_model"

        /** Records [eventType] on a button that carries its own tracking. */
        @JvmStatic
        fun trackButtonTap(button: TrackingDataProvider, eventType: String) {
            button.getTrackingDataList()?.forEach { Jumbo.writeEvent(listOf(eventType, it.tableName)) }
        }
    }
}
