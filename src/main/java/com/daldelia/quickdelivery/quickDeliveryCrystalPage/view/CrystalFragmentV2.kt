/*
 * Shows the order tracking page from fragment_qd_crystal, keeps the BottomSheetBehavior of its
 * crystal_bottom_sheet view, and puts a CrystalBottomSheetFragmentV2 into that view on first
 * creation. Each time the view is created, it starts a 300 ms ValueAnimator from 0 to the peek
 * height in pixels and reports each frame to an AnimatorUpdateDispatcher built with this fragment.
 */
package com.daldelia.quickdelivery.quickDeliveryCrystalPage.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The quick-delivery order tracking page: a sheet of snippets over the map that rises to its peek height. */
class CrystalFragmentV2 : Fragment() {
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_qd_crystal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BottomSheetBehavior.from throws if this view's layout params hold no
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.crystal_bottom_sheet))
        // After recreation the child fragment manager restores the sheet fragment itself; adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.crystal_bottom_sheet, CrystalBottomSheetFragmentV2()).commit()
        }
        ValueAnimator.ofInt(0, resources.getDimensionPixelSize(R.dimen.qd_crystal_sheet_peek_height)).apply {
            duration = 300
            addUpdateListener(AnimatorUpdateDispatcher(this@CrystalFragmentV2, 5))
            start()
        }
    }
}
