package payments.zomato.paymentkit.promoforward.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.library.locations.fragment.DispatchRunnable
import java.io.Serializable

/**
 * The sheet of payment methods eligible for a promo; once laid out it peeks as tall as its
 * [bottomSheetData]'s share of the screen plus its footer.
 */
class MultipleEligibleFragment : BottomSheetDialogFragment() {
    /** The sheet's share of the screen's height. */
    data class BottomSheetData(val heightRatio: Double? = null) : Serializable

    var bottomSheetData: BottomSheetData? = null
    var footerView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bottomSheetData = arguments?.getSerializable(BOTTOM_SHEET_DATA) as? BottomSheetData
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            footerView = FrameLayout(context).also { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(DispatchRunnable(SHEET_HEIGHT, this, view))
    }

    companion object {
        const val BOTTOM_SHEET_DATA = "bottom_sheet_data"
        private const val SHEET_HEIGHT = 16
    }
}
