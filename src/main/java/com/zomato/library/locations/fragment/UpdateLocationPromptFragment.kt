package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.jumbo2.Jumbo
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackingDataProvider
import java.io.Serializable

/**
 * The sheet that asks the user to update the location, opened with a [LocationPromptInitModel]:
 * its primary button opens its deeplink or asks for the location, else hands its action to
 * [callback]. It is a bottom sheet that peeks as tall as its cross button's row and its content.
 */
class UpdateLocationPromptFragment : BottomSheetDialogFragment() {
    interface Callback {
        fun onPromptResult(action: ActionItemData?)
    }

    class LocationPromptInitModel(val primaryButton: ButtonData? = null, val type: String? = null) : Serializable

    var callback: Callback? = null

    lateinit var crossButtonContainer: FrameLayout
    lateinit var constraintLayout: ConstraintLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = arguments?.getSerializable(INIT_MODEL) as? LocationPromptInitModel
        val context = inflater.context
        crossButtonContainer = FrameLayout(context)
        constraintLayout = ConstraintLayout(context)
        constraintLayout.addView(Button(context).apply {
            text = model?.primaryButton?.text
            setOnClickListener(MultiActionClickListener(24, this@UpdateLocationPromptFragment, model))
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(crossButtonContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(com.application.zomato.R.dimen.sushi_spacing_loose))
            addView(constraintLayout)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(DispatchRunnable(0, this, view))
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
