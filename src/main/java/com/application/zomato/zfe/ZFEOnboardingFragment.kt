package com.application.zomato.zfe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import com.application.zomato.R
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.camera2.internal.j_2
import androidx.fragment.app.Fragment
import com.library.zomato.commonskit.RetrofitHelper
import com.pelnenix.KYCManager
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The onboarding page shown over a screen. Its page takes every touch, so none reaches the screen behind it.
 * The meal plan of argument "meal_plan_info" shows its title; a tap opens its info in a bottom sheet.
 * Its button starts the identity check.
 */
class ZFEOnboardingFragment : Fragment() {
    /**
     * The identity check of the user [USERNAME] with [CKYC_UNIQUE_ID] (arguments "username" and
     * "ckyc_unique_id"): [startKyc] asks for the camera, and once it is allowed the check starts;
     * its answer is kept in [kycResult]. Denied, a dialog explains why the camera is needed.
     */
    var kycManagerProvider: KycManagerProvider? = KycManagerProvider { KYCManager(it, RetrofitHelper.baseUrl()) }
    var kycResult: ActivityResult? = null
        private set
    val kycResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { kycResult = it }
    @Suppress("UNCHECKED_CAST")
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        j_2(this, 21) as ActivityResultCallback<Boolean>
    )
    val USERNAME: String? get() = arguments?.getString("username")
    val CKYC_UNIQUE_ID: String? get() = arguments?.getString("ckyc_unique_id")

    fun startKyc() = cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)

    /** The onboarding's rows, once a list shows them. */
    var adapter: UniversalAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnTouchListener(TouchDispatchListener(0))
        (arguments?.getSerializable("meal_plan_info") as? MealPlanInfoBottomViewData)?.let { info ->
            (view as FrameLayout).addView(TextView(view.context).apply {
                text = info.title
                setOnClickListener(SnippetClickListener(8, this@ZFEOnboardingFragment, info))
            })
        }
        (view as FrameLayout).addView(Button(view.context).apply {
            setText(R.string.kyc_start)
            setOnClickListener { startKyc() }
        }, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    /** Shows [data]'s title and description in a bottom sheet. */
    fun onMealPlanInfoClicked(data: MealPlanInfoBottomViewData) {
        val context = context ?: return
        BottomSheetDialog(context).apply {
            setContentView(TextView(context).apply { text = listOfNotNull(data.title, data.subtitle).joinToString("\n") })
            show()
        }
    }

    companion object
}
