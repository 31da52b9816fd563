package com.zomato.walletkit.giftCard.balancePage.view

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import java.io.Serializable

/**
 * Where a gift card is claimed with its card number and PIN, one box a character, as the page's
 * data ([claimData], from argument [ARG_DATA]) lays them out. The PIN stays hidden until the eye
 * icon is tapped; the claim button is live once every box is filled.
 */
class GiftCardClaimFragment : Fragment() {
    /** What the page holds on to: the data it was last shown with. */
    class InitModel : Serializable {
        var data: GiftCardClaimResponseData? = null
            private set

        fun setData(data: GiftCardClaimResponseData?) {
            this.data = data
        }
    }

    /** The screen hosting the page. */
    interface Interaction {
        fun setHeaderTitle(title: String)

        fun onClaimClicked(cardNumber: String, pin: String)
    }

    val claimData = MutableLiveData<GiftCardClaimResponseData?>()
    var initModel: InitModel? = InitModel()
    var interaction: Interaction? = null

    var loaderView: View? = null
    var imageView: ImageView? = null
    var infoSnippet: GiftCardInfoSnippet? = null
    var expandedContainer: View? = null
    var expandedTitleText: ZTextView? = null
    var cardNumberTitleText: ZTextView? = null
    var cardNumberContainer: LinearLayout? = null
    var pinTitleText: ZTextView? = null
    var pinContainer: LinearLayout? = null
    lateinit var visibilityIcon: ZIconFontTextView
    var actionButton: ZButton? = null
    var bottomTextView: ZTextView? = null

    val cardNumberFields = ArrayList<ZTextInputField>()
    val pinFields = ArrayList<ZTextInputField>()
    var cardNumberLength = 0
    var pinLength = 0
    var fieldWidth = 0

    /** The next character of the card number's prefill to put in a box. */
    var prefillIndex = 0
    var isPasswordHidden = true
    var isTransformationUpdating = false

    val pinVisibilityIcon: ZIconFontTextView? get() = if (::visibilityIcon.isInitialized) visibilityIcon else null

    /** Every box, card number first. */
    val inputFields: List<ZTextInputField> get() = cardNumberFields + pinFields

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        interaction = context as? Interaction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            loaderView = ProgressBar(context).also { addView(it) }
            imageView = ImageView(context).also { addView(it) }
            infoSnippet = GiftCardInfoSnippet(context).also { addView(it) }
            expandedContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                visibility = View.GONE
                expandedTitleText = ZTextView(context).also { addView(it) }
                cardNumberTitleText = ZTextView(context).also { addView(it) }
                cardNumberContainer = LinearLayout(context).also { addView(it) }
                pinTitleText = ZTextView(context).also { addView(it) }
                pinContainer = LinearLayout(context).also { addView(it) }
                visibilityIcon = ZIconFontTextView(context).also { addView(it) }
                actionButton = ZButton(context).also { addView(it) }
            }.also { addView(it) }
            bottomTextView = ZTextView(context).also { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibilityIcon.setOnClickListener(ViewClickDispatcher(this, 9))
        claimData.observe(viewLifecycleOwner, SwitchingObserver(this, 21))
        claimData.value = arguments?.getSerializable(ARG_DATA) as? GiftCardClaimResponseData
    }

    override fun onDestroyView() {
        cardNumberFields.clear()
        pinFields.clear()
        cardNumberLength = 0
        pinLength = 0
        prefillIndex = 0
        super.onDestroyView()
    }

    /** A one-character box [width] pixels wide, holding [prefill] when given; [index] is its slot in the format. */
    fun createInputField(index: Int, width: Int, prefill: Char?): ZTextInputField? {
        val context = context ?: return null
        return ZTextInputField(context).apply {
            id = View.generateViewId()
            tag = index
            layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            editText.filters = arrayOf(InputFilter.LengthFilter(1))
            prefill?.let { editText.setText(it.toString()) }
        }
    }

    /** The dash between groups of boxes. */
    fun createSeparator(): View = TextView(requireContext()).apply { text = "-" }

    /** The last box's keyboard offers Done, to claim, once there is a claim button. */
    fun isImeDoneEnabled(): Boolean = actionButton != null

    fun enteredCardNumber(): String = cardNumberFields.joinToString("") { it.editText.text.toString() }

    fun enteredPin(): String = pinFields.joinToString("") { it.editText.text.toString() }

    /** Whether every box holds its character. */
    fun isInputComplete(): Boolean = inputFields.isNotEmpty() && inputFields.all { it.editText.text.length == 1 }

    /** Makes the claim button live once every box is filled, grey and dead otherwise. */
    fun updateClaimButton() {
        val complete = isInputComplete()
        actionButton?.setButtonColor(ResourceUtils.getColor(if (complete) R.color.sushi_red_500 else R.color.sushi_grey_400))
        actionButton?.isClickable = complete
    }

    /** Claims the card with what was entered, once every box is filled. */
    fun claim() {
        if (!isInputComplete()) return
        loaderView?.visibility = View.VISIBLE
        interaction?.onClaimClicked(enteredCardNumber(), enteredPin())
    }

    /**
     * The keyboard's action on the box [view] among [fields]: Next moves to the box after it (the
     * first PIN box after the card number's last), Done claims.
     */
    fun onEditorAction(view: TextView?, actionId: Int, fields: List<ZTextInputField>): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            claim()
            return true
        }
        if (actionId != EditorInfo.IME_ACTION_NEXT) return false
        val position = fields.indexOfFirst { it.editText === view }
        val next = fields.getOrNull(position + 1) ?: if (fields === cardNumberFields) pinFields.firstOrNull() else null
        next?.editText?.requestFocus()
        return next != null
    }

    companion object {
        const val ARG_DATA = "data"
    }
}
