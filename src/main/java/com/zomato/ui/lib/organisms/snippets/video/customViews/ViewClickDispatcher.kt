/*
 * Routes clicks from many views, fragments and view models through one View.OnClickListener,
 * picking the behaviour from an integer selector and casting the stored target to the type that
 * branch expects. Each branch reads its data from the target when the click happens, then forwards
 * it to a listener, view model or activity, or acts on the target itself. Target and selector must
 * be paired at construction: a target of another type throws ClassCastException on click, and any
 * selector outside 0 to 21 falls into the account-number copy branch.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast

import com.application.zomato.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoAllControlsView
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ZVideoAllControlsView1
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ViewPagerBaseSnippetView
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1ItemView
import com.zomato.ui.lib.snippets.FpoSnippetView
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.ui.lib.utils.rv.ErrorType1ViewHolder
import com.zomato.ui.lib.utils.rv.viewrenderer.ImageTextViewRendererType30
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment

import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment
import payments.zomato.paymentkit.tokenisation.CardTokenisationFragment
import payments.zomato.paymentkit.tokenisation.TokenisationOptInBottomSheetFragment
import payments.zomato.paymentkit.ui.atoms.PaymentsOtpEditTextBox
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

/**
 * Routes a click to the handler chosen by [selector] on [target].
 */
class ViewClickDispatcher(val target: Any, val selector: Int) : View.OnClickListener {
    /**
     * The clicked view may be null; only branches 3 and 21 pass it on.
     */
    override fun onClick(v: View?) {
        val target = target
        when (selector) {
            // Volume, snippet data and video state are read at click time, so the handler sees
            // current values rather than those present when the listener was set.
            0 -> (target as ZVideoTextSnippetType2).let {
                val volume = it.mVolume
                volume?.onVideoTextSnippetType2Clicked(it.snippetData, it.rendererActions?.videoState)
            }
            // A null view model makes the click a no-op; the same holds for branch 2.
            1 -> (target as ZVideoAllControlsView1).vm?.onControlsClicked()
            2 -> (target as VideoAllControlsView).vm?.onControlsClicked()
            3 -> (target as ViewPagerBaseSnippetView<*>).onViewClicked(v)
            4 -> (target as ViewPagerSnippetType1ItemView).let {
                it.listener?.onZViewPagerSnippetType1ItemClicked(it.item?.clickAction)
            }
            // Here the target is the listener interface itself, so the button view plays no part
            // in the call.
            5 -> (target as GenericCartButton.GenericCartButtonListener).onCartButtonClicked()
            6 -> (target as FpoSnippetView).let {
                it.listener?.onFpoIdClicked(it.fpoId)
            }
            7 -> (target as ErrorType1ViewHolder<*>).let {
                // Requires both data and its error button to be non-null when the click happens.
                it.listener?.onErrorButtonClicked(it.data!!.errorData.button!!)
            }
            8 -> (target as ImageTextViewRendererType30.ViewHolder).let {
                it.interaction?.onImageTextType30Click(it.currentData)
            }
            // The flag stays true only while the transformation methods and the icon are being
            // swapped, and is cleared once both are done.
            9 -> (target as GiftCardClaimFragment).run {
                isTransformationUpdating = true
                // The toggle applies to every input field together: hidden fields become plain
                // text and get one icon; visible fields are masked and get the other.
                if (isPasswordHidden) {
                    inputFields.forEach { textInputField ->
                        textInputField.editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    }
                    isPasswordHidden = false

                    ViewUtils2.setIconData(
                            visibilityIcon,
                            ZIconData.fromIconData(
                                    IconData(
                                            "e844",
                                            iconColor = ColorData("theme", "500")
                                    )
                            )
                    )
                } else {
                    inputFields.forEach { textInputField ->
                        textInputField.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    isPasswordHidden = true

                    ViewUtils2.setIconData(
                            visibilityIcon,
                            ZIconData.fromIconData(
                                    IconData(
                                            "e843",
                                            iconColor = ColorData("theme", "500")
                                    )
                            )
                    )
                }

                isTransformationUpdating = false
            }
            10 -> (target as ZTextInputField).run {
                // Puts the cursor after the last character; for example, with five characters the
                // selection index is 5.
                editText.setSelection(inputText.length)
            }
            11 -> (target as GiftCardCustomisationFragment).run {
                // Back is pressed only when the fragment is attached and its activity is neither
                // finishing nor destroyed; otherwise the click does nothing.
                if (isAdded) activity else null
            }?.takeIf { !it.isFinishing && !it.isDestroyed }?.onBackPressed()
            // The only check here is a null activity, unlike branch 11.
            12 -> (target as GiftCardLandingPageFragment).activity?.onBackPressed()
            13 -> (target as PaymentsBaseActivity).onBackPressed()
            14 -> (target as CreditLineWalletViewModel).onSignUpClicked()
            15 -> (target as PaymentSnippetType1View).let {
                val rightIconData = it.currentData?.rightIconData
                // A right-icon click action takes priority; when the icon or its action is
                // missing, the container click is reported with the current data instead.
                rightIconData?.clickAction?.let { clickAction ->
                    it.interaction?.onPaymentSnippetType1RightIconClicked(clickAction)
                }
                        ?: it.interaction?.onPaymentSnippetType1ContainerClicked(it.currentData)
            }
            16 -> (target as PaymentSnippetType3View).let {
                it.interaction?.onPaymentSnippetType3ExpandedRightButtonClicked(
                        it.currentData?.expandedContainerData?.rightButtonData
                )
            }
            17 -> (target as PaymentOptionsFragment).run {
                // Inverts the current checked state; nothing happens when there is no checkbox.
                checkbox?.let { it.isChecked = !it.isChecked }
            }
            18 -> (target as AlertBoxFragment).run {
                // The listener receives the dialog before dismissal, and the fragment is dismissed
                // even when no listener is set.
                listener?.let {
                    val currentDialog = dialog
                    // Reading alertBoxData fails fast when it has not been initialised yet.
                    alertBoxData
                    it.onAlertButtonClicked(currentDialog)
                }
                dismiss()
            }
            19 -> (target as CardTokenisationFragment).tokenisationViewModel?.fetchData()

            // Finishes the host activity only when it is still alive.
            20 -> (target as TokenisationOptInBottomSheetFragment).activity
                    ?.takeIf { !it.isFinishing && !it.isDestroyed }?.finish()

            21 -> (target as PaymentsOtpEditTextBox).run {
                // With null text nothing happens; otherwise the cursor moves to the end and the
                // same click goes on to the OTP listener.
                text?.also {
                    setSelection(it.length)
                    otpViewClickListener?.onClick(v)
                }
            }
            else -> (target as BankTransferVerificationFrag).run {
                val accountNumber = viewModel.accountDetails.getAccountNumber()
                // Both the clip label and its text are the account number, and a short toast
                // confirms the copy.
                val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(accountNumber, accountNumber)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, viewModel.resourceProvider.getString(R.string.renamedpayments_copied_account_number), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
