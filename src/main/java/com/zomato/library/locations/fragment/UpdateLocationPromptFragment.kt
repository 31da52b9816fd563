/*
 * Builds the location prompt sheet in code. The sheet is a vertical column holding a cross-button
 * container and a ConstraintLayout, where the secondary button is pinned below the primary one.
 * The model is read once from the arguments under INIT_MODEL, and the click listeners get both the
 * fragment and that model, which may be null. The host sets [callback] and [promptListener]
 * itself, and the arguments must be in place before the view is created. The companion writes one
 * analytics event for each tracking entry a button carries.
 */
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
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackableData
import java.io.Serializable

/**
 * The sheet that asks the user to update the location, opened with a [LocationPromptInitModel]:
 * its primary button opens its deeplink or asks for the location, else hands its action to
 * [callback]. It is a bottom sheet that peeks as tall as its cross button's row and its content.
 */
class UpdateLocationPromptFragment : BottomSheetDialogFragment() {
    /**
     * Receives the prompt's outcome, which can be a null action.
     */
    interface Callback {
        fun onPromptResult(action: ActionItemData?)
    }

    /** Told of the secondary button's action when it opens no deeplink. */
    interface PromptListener {
        /**
         * The action passed here can be null.
         */
        fun onSecondaryActionClicked(action: ActionItemData?)
    }

    /**
     * Serializable so it can travel in the fragment's arguments. Every field has a default, so an
     * empty model is valid and shows a blank primary button with no secondary one.
     */
    class LocationPromptInitModel(
        val primaryButton: ButtonData? = null,
        val type: String? = null,
        val secondaryButton: ButtonData? = null,
        val dismissOnSecondaryActionClick: Boolean = false
    ) : Serializable

    /**
     * These fields are not stored in the arguments, so after the fragment is recreated they stay
     * null until the host sets them again.
     */
    var callback: Callback? = null
    var promptListener: PromptListener? = null

    /**
     * Assigned in onCreateView; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var crossButtonContainer: FrameLayout
    lateinit var constraintLayout: ConstraintLayout

    /**
     * The model is null when there are no arguments or the key holds another type. In that case
     * both buttons get null text and the secondary button is hidden.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = arguments?.getSerializable(INIT_MODEL) as? LocationPromptInitModel
        val context = inflater.context
        crossButtonContainer = FrameLayout(context)
        constraintLayout = ConstraintLayout(context)
        val primary = Button(context).apply {
            // A real id is needed because the secondary button's topToBottom constraint points at
            // primary.id.
            id = View.generateViewId()
            text = model?.primaryButton?.text
            setOnClickListener(MultiActionClickListener(24, this@UpdateLocationPromptFragment, model))
        }
        constraintLayout.addView(primary)
        constraintLayout.addView(Button(context).apply {
            text = model?.secondaryButton?.text
            // Visibility depends only on whether the button data exists: a secondaryButton with
            // null text still shows.
            visibility = if (model?.secondaryButton == null) View.GONE else View.VISIBLE
            setOnClickListener(DiningClickListener(10, this@UpdateLocationPromptFragment, model))
        }, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToBottom = primary.id
        })
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The cross-button row is full width with a fixed height taken from
            // sushi_spacing_loose, and it is added first, so it sits above the buttons.
            addView(crossButtonContainer, ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(com.application.zomato.R.dimen.sushi_spacing_loose))
            addView(constraintLayout)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the runnable until after the current frame's work, so it runs once the
        // view is attached.
        view.post(DispatchRunnable(0, this, view))
    }

    companion object {
        const val INIT_MODEL = "init_model"

        /** Records [eventType] on a button that carries its own tracking. */
        @JvmStatic
        fun trackButtonTap(button: TrackableData, eventType: String) {
            // A null or empty tracking list writes nothing; a list of two entries writes two
            // events, each pairing [eventType] with one table name.
            button.trackingDataList?.forEach { Jumbo.writeEvent(listOf(eventType, it.tableName)) }
        }

        @JvmStatic
        fun trackButtonClick(button: TrackableData, eventType: String) = trackButtonTap(button, eventType)
    }
}
