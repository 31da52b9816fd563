/*
 * Adapts one stored target object to many unrelated callback interfaces, so a single instance can
 * be registered as a click, keyboard, form-field, snippet, loader, HTTP or provider callback. The
 * Int tag picks which concrete type target is cast to and which method the call is forwarded to,
 * so tag and target must agree or the cast throws ClassCastException. Most methods take no
 * decision of their own: they cast target, read a field or call one method on it, and return. The
 * secondary constructors fix the tag themselves; the Context one also builds a provider chain and
 * stores its result as the target.
 */
package com.application.zomato.activities.addplace

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.fragment.app.FragmentManager

import com.application.zomato.R
import com.application.zomato.collections.CollectionsPageController
import com.application.zomato.trainOrdering.TrainOrderingFragment
import com.google.android.gms.measurement.internal.N
import com.google.android.gms.measurement.internal.O0
import com.google.android.gms.measurement.internal.W
import com.google.android.gms.measurement.internal.j2
import com.google.android.gms.measurement.internal.p0
import com.google.android.gms.measurement.internal.q2
import com.google.android.gms.measurement.internal.v
import com.google.android.gms.measurement.internal.v0
import com.google.android.play.core.integrity.r
import com.google.android.play.core.integrity.t
import com.google.gson.JsonIOException
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.CrystalTopFragmentV2
import com.library.zomato.ordering.crystal.tips.TipsCartBottomSheet
import com.library.zomato.ordering.instructions.view.InstructionsFragment
import com.panoramagl.PLActivity
import com.panoramagl.loaders.PLLoaderBase
import com.zomato.android.zcommons.baseinterface.KeyboardVisibilityListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.communicator.CrystalCommunicator
import com.zomato.crystal.data.CrystalDataProvider
import com.zomato.crystal.v3.viewmodel.CrystalFragmentV3VMImpl
import com.zomato.crystal.v3.views.CrystalFragmentV3
import com.zomato.crystal.view.CrystalBottomSheetFragmentV2
import com.zomato.crystal.view.CrystalHost
import com.zomato.library.locations.address.v2.rv.FormFieldInteraction
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.ui.android.buttonSet.ButtonSetListener
import com.zomato.ui.android.buttonsNew.ZCheckLabel
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ActionItemListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionProvider
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6Interaction

import java.io.IOException

import payments.zomato.paymentkit.wallets.activity.WalletActivity

/**
 * target is a var only because the Context constructor replaces the null it starts with; tag never
 * changes after construction.
 */
class TaggedWrapper (@JvmField var target: Any?, @JvmField val tag: Int) :
    ButtonSetListener, ActionItemListener,
    KeyboardVisibilityListener, O0, com.google.android.gms.measurement.internal.T,
    com.google.android.play.integrity.internal.h_2, com.google.gson.internal.g_2,
    CrystalSnippetType6Interaction, com.panoramagl.loaders.c_2, CrystalCommunicator,
    CrystalHost, FormFieldInteraction {

    /**
     * Not an override; it always casts to the CrystalTopFragmentV2 in the quickdelivery package
     * whatever the tag, and does nothing when that fragment's viewModel is null.
     */
    fun handleClickAction(data: ActionItemData?) {
        (target as CrystalTopFragmentV2).viewModel?.handleClickActionUsingInteractionHandler(data)
    }

    override fun onActionItem(data: ActionItemData?) {

    }

    override fun onSnippetActionItem(data: ActionItemData?, vertical: CrystalSnippetDataType6?) {

    }

    override fun onClick(view: View?) {
        // Tag 1 sends the collections pager to page 0, passing false; every other tag treats
        // target as a WalletActivity and triggers its primary button.
        when(tag){
            1 -> (target as CollectionsPageController).pager.setCurrentPage(0, false)
            else -> (target as WalletActivity).onPrimaryButtonClick()
        }
    }


    /**
     * Casts to com.zomato.crystal.view.CrystalTopFragmentV2, a different class from the one with
     * the same simple name used by handleClickAction.
     */
    override fun onScrollOffsetChanged(first: Float, second: Float) {
        (target as com.zomato.crystal.view.CrystalTopFragmentV2).viewModel?.onScrollOffsetChanged(first, second)
    }

    /**
     * This accessor and the next read a field of v0 and pass it through v0.b before returning it,
     * so a caller gets the field only after that call.
     */
    fun getMeasurementService(): W? {
        val service = (target as v0).h
        v0.b(service)
        return service
    }

    fun getSessionService(): q2? {
        val service = (target as v0).l
        v0.b(service)
        return service
    }

    /**
     * Reads the same field j that i() returns, runs it through v0.d, then calls E on it.
     */
    fun flushPendingEvents() {
        val component = (target as v0).j
        v0.d(component)
        component.E()
    }

    override fun getCrystalDataProvider(): CrystalDataProvider? {
        // Tags 13 and 14 return null; any other tag returns the CrystalBottomSheetFragmentV2
        // target itself as the provider.
        return when(tag){
            13 -> null
            14 -> null
            else -> (target as CrystalBottomSheetFragmentV2)
        }
    }

    override fun refresh() {
        when(tag){

        }
    }

    override fun getInteractionProvider(): SnippetInteractionProvider? {
        return when(tag){
            13 -> null
            14 -> null
            else -> null
        }
    }

    override fun getHostFragmentManager(): FragmentManager?{
        // Tag 14 expects a CrystalFragmentV3 and tag 13 returns null without touching target; any
        // other tag uses the bottom sheet's child FragmentManager.
        return when(tag){
            13 -> null
            14 -> (target as CrystalFragmentV3).childFragmentManager
            else -> (target as CrystalBottomSheetFragmentV2).childFragmentManager

        }
    }

    override fun getTabId(): String? {
        // Only tag 13 reads a tab id, and there target must be the view model
        // CrystalFragmentV3VMImpl rather than a fragment.
        return when(tag){
            13 -> (  target as CrystalFragmentV3VMImpl).tabId
            14 -> null
            else -> null
        }
    }

    /**
     * Never returns; it always throws JsonIOException with target, cast to String, as the message.
     */
    override fun v(): Any? {
        throw JsonIOException(target as String?)
    }

    /**
     * Hands back the stored target unchanged, whatever the tag.
     */
    override fun a(): Any? {
        return target
    }

    override fun zza(): Context? {
        return (target as v0).a
    }

    override fun zzb(): com.google.android.gms.common.util.d_2? {
        return (target as v0).n
    }

    /**
     * Like the two accessors above, but runs field i through v0.d instead of v0.b.
     */
    override fun zzj(): N? {
        val component = (target as v0).i
        v0.d(component)
        return component
    }

    override fun zzd(): v? {
        return (target as v0).f
    }
    override fun onKeyboardShown() {
        when(tag){
            2 -> {
                val rect = Rect()
                val b = target as TrainOrderingFragment
                b.view?.getWindowVisibleDisplayFrame(rect)
                // The keyboard height is the part of the screen below the visible window frame,
                // e.g. a screen height of 2000 px with rect.bottom 1200 gives 800 px, to which the
                // spacing dimension is added as bottom padding.
                val keyboardHeightOffset = (ViewUtils2.getScreenHeight() - rect.bottom)
                val verticalOffSet = b.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_alone)
                b.bottomContainer?.setPadding(
                    b.bottomContainer?.paddingStart ?: 0,
                    b.bottomContainer?.paddingTop ?: 0,
                    b.bottomContainer?.paddingEnd ?: 0,
                    keyboardHeightOffset + verticalOffSet
                )
            }

            else ->  (target as TipsCartBottomSheet).setKeyboardOpenedBottomPadding()
        }
    }

    override fun onKeyboardHidden() {
        when(tag){
            2 -> {
                // A null target ends the call here instead of throwing at the later property
                // reads.
                val b = target as TrainOrderingFragment? ?: return
                // Padding is reset only while the fragment is added and its activity is neither
                // finishing nor destroyed; otherwise the call does nothing.
                val activity = b.takeIf { it.isAdded }?.activity
                    ?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }
                activity?.let {
                    b.bottomContainer?.setPadding(
                        b.bottomContainer?.paddingStart ?: 0,
                        b.bottomContainer?.paddingTop ?: 0,
                        b.bottomContainer?.paddingEnd ?: 0,
                        0
                    )
                }
            }

            else -> {
                // Restores the list's base bottom spacing, keeping its horizontal padding and
                // setting top padding to 0, then calls the same method the keyboard-shown path
                // uses.
                val b = (target as TipsCartBottomSheet)
                (b.tipsCartRv).setPadding(b.horizontalPadding,0, b.horizontalPadding,ResourceUtils.getDimensionPixelOffset(
                    R.dimen.sushi_spacing_base))
                b.setKeyboardOpenedBottomPadding()
            }
        }
    }

    /**
     * Forwards status, error and body to j2.u with true as the first argument; url and headers are
     * dropped.
     */
    override fun d(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (target as j2).u(true, status, error, body)
    }

    override fun b(loader: PLLoaderBase?) {
        (target as PLActivity).javaClass
    }

    /**
     * This callback and the next two all end in PLActivity.jf(); the message given to h is
     * ignored.
     */
    override fun c(loader: PLLoaderBase?) {
        (target as PLActivity).jf()
    }

    override fun h(loader: PLLoaderBase?, message: String?) {
        (target as PLActivity).jf()
    }

    override fun j(loader: PLLoaderBase?) {
        (target as PLActivity).jf()
    }

    override fun onMiddleActionItem(data: ActionItemData?) {

    }

    override fun onLeadingActionItem(data: ActionItemData?) {

    }

    override fun onTrailingActionItem(data: ActionItemData?) {

    }

    /**
     * With no target the instance has tag 18, which no dispatch in this class checks, so its
     * methods fall to their default branches.
     */
    constructor() : this(null, 18)

    /**
     * The source string is ignored; only the j2 target is kept, with tag 4.
     */
    constructor(target: j2?, source: String?) : this(target, 4)

    /**
     * The v0 is passed to g_2.j after the primary constructor has stored it with tag 3.
     */
    constructor(target: v0?) : this(target,3) {
        com.google.android.gms.common.internal.g_2.j(target)
    }

    override fun i(): p0? {
        val component = (target as v0).j
        v0.d(component)
        return component
    }

    private fun onPrimaryAction(actionItemData: ActionItemData?) {}
    private fun onSecondaryAction(actionItemData: ActionItemData?) {}
    private fun onTertiaryAction(actionItemData: ActionItemData?) {}
    private fun releaseListeners() {}
    private fun clearSubscriptions() {}
    private fun resetSelection() {}

    /**
     * target is null with tag 5 until the final assignment below.
     */
    constructor(context: Context?) : this(null,5) {
        // Wraps the Context with tag 6 so it can be passed on as one of the providers.
        val contextProvider = TaggedWrapper(context, 6)
        val baseProvider = com.google.android.play.integrity.internal.g_2.b(
            com.google.android.play.core.integrity.e_2.a)
        val component = t.a
        val requestProvider = r(contextProvider, component)
        val managerProvider = com.google.android.play.integrity.internal.g_2.b(
            com.google.android.play.core.integrity.k_2(
                contextProvider, baseProvider, requestProvider, component
            ))
        // Each provider is built from the ones created before it, so these steps must run in this
        // order.
        target = com.google.android.play.integrity.internal.g_2.b(
            com.google.android.play.core.integrity.d_2(managerProvider))
    }

    override fun onSnippetClicked(cd: CrystalSnippetDataType6?) {
        (target as InstructionsFragment).viewModel?.handleClickAction(cd?.clickAction)
    }

    override fun onCheckChanged(item: ZCheckLabel.CheckOption?) {
        // The item must be a CheckedState or the cast throws; the target must be an
        // AddPlaceActivity.
        val q = item as CheckedState
        val b = target as AddPlaceActivity
        // Index 0 hides the optional view and index 1 shows it, each followed by updateState; any
        // other index changes nothing.
        when(q.selectedIndex){
            0 -> {
                b.showOptionalView = false
                (b.optionalViewHolder?.view as View?)?.setVisibility(View.GONE)
                b.updateState()
            }
            1 -> {
                b.showOptionalView = true
                (b.optionalViewHolder?.view as View?)?.setVisibility(View.VISIBLE)
                b.updateState()
            }
        }
    }

    override fun onCheckReselected(item: ZCheckLabel.CheckOption?) {
        item as CheckedState
    }

    override fun onFormFieldChanged(type: FormFieldDataType2?) {
        (target as SaveAddressFragment).viewmodel.bindFormField(type)
    }

}
