package com.zomato.walletkit.giftCard.balancePage.view

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/**
 * Where a gift card is claimed with its card number and pin, both hidden until the eye icon is
 * tapped.
 */
class GiftCardClaimFragment : Fragment() {
    lateinit var inputFields: List<ZTextInputField>
    lateinit var visibilityIcon: ZIconFontTextView
    var isPasswordHidden = true
    var isTransformationUpdating = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        inputFields = List(2) {
            ZTextInputField(context).apply {
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        visibilityIcon = ZIconFontTextView(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            inputFields.forEach { addView(it) }
            addView(visibilityIcon)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibilityIcon.setOnClickListener(ViewClickDispatcher(this, 9))
    }
}
