/*
 * Routes callbacks from several unrelated interfaces through one class: the constructor stores a
 * target in b and a selector in a, and most interface methods cast b to the type they expect and
 * act on it. apply_2 is the only method that branches on a: it maps a menu resource, encodes a
 * session event to UTF-8 bytes, or builds a cart dialog result, and apply forwards to it. get runs
 * a bounded index backfill over collections, and onClick drives a location fragment. The remaining
 * methods forward to the target or return it, so each instance must be built with the target type
 * that the invoked method expects, or the cast throws.
 */
package androidx.media3.exoplayer.analytics

import android.os.Bundle
import android.view.View

import androidx.activity.ComponentActivity
import androidx.media3.exoplayer.DecoderCounters

import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.ResMenuViewModelImpl
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.mutation.Overlay
import com.google.firebase.firestore.util.Logger
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.rv.data.cart.CartNonAvailableDialogData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.commons.common.DialogDataResult
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener

import java.util.Collections

/**
 * Shared callback holder: [a] selects the behaviour and [b] is the captured target.
 */
class r(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : androidx.media3.common.util.l_2.a_2<Any?>,
    com.airbnb.lottie.network.b_2,
    androidx.arch.core.util.a_2<Any?, Any?>,
    com.google.firebase.components.d_2,
    com.google.firebase.crashlytics.internal.analytics.a_2,
    com.google.firebase.firestore.util.g_2<Any?>,
    com.google.android.datatransport.d_2,
    ViewClickListener {

    /**
     * Keeps the event as the target with selector 0. The counters argument is discarded, so only
     * the event reaches invoke.
     */
    constructor(event: b_2.a_2, counters: DecoderCounters) : this(event, 0)

    /**
     * The target must be a com.google.firebase.crashlytics.a_2, or this throws ClassCastException.
     * The bundle is passed unchanged to that object's field a.
     */
    override fun a(bundle: Bundle) {
        (b as com.google.firebase.crashlytics.a_2).a.a(bundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply_2(o: Any?): Any? {
        // Selector 2 maps a menu resource and 6 encodes a session event. Every other value,
        // including 0, takes the cart branch, which casts b to CartFragmentViewModel.
        when (a) {
            2 -> {
                return ResMenuViewModelImpl.mapMenuResource(b as ResMenuViewModelImpl, o as Resource<*>)
            }
            6 -> {
                val sessionEvent = o as com.google.firebase.sessions.r
                val encoded = com.google.firebase.sessions.s.b.a(sessionEvent)
                // Naming UTF-8 explicitly keeps the bytes independent of the platform's default
                // charset.
                return encoded.toByteArray(Charsets.UTF_8)
            }
            else -> {
                // The triple is read as (component list, numeric reason, title). A null triple
                // skips every branch and yields a DialogDataResult that wraps null.
                val triple = o as Triple<*, *, *>?
                val viewModel = b as CartFragmentViewModel
                val data = if (triple != null) {
                    // The reason is converted with toInt, so a Long 8 still matches the first
                    // branch.
                    val number = (triple.second as Number).toInt()
                    val components = triple.first as List<Nothing>
                    val title = triple.third as String?
                    val cartRepo = viewModel.cartRepo
                    // Reason 8 always gets a single OK dialog. Reason 12 gets the same dialog only
                    // for an instant cart; otherwise it falls through, fails the check for 3 and
                    // yields null.
                    if (number == 8) {
                        val resId = cartRepo.initModel.resId
                        val string = ResourceUtils.getString(R.string.ok)
                        CartNonAvailableDialogData(resId, "", title, "", string, "", number, components)
                    } else if (number == 12 && SavedCartIdentifier.INSTANT_CART == cartRepo.initModel.cartIdentifier) {
                        val resId = cartRepo.initModel.resId
                        val string = ResourceUtils.getString(R.string.ok)
                        CartNonAvailableDialogData(resId, "", title, "", string, "", number, components)
                    } else if (number == 3) {
                        val resId = cartRepo.initModel.resId
                        val string = ResourceUtils.getString(R.string.ordersdk_continue_to_place_order)
                        val secondaryString = ResourceUtils.getString(R.string.ordersdk_add_other_items)
                        CartNonAvailableDialogData(
                            resId,
                            "",
                            title,
                            "",
                            string,
                            secondaryString,
                            number, components
                        )
                    } else {
                        // Any other reason, for example 5, produces no dialog data.
                        null
                    }
                } else {
                    null
                }
                // The result is always wrapped, so callers get a DialogDataResult even when data
                // is null.
                return DialogDataResult(data)
            }
        }
    }

    override fun apply(obj: Any?): Any? = apply_2(obj)

    /**
     * Ignores the container and returns the stored target every time.
     */
    override fun g(container: com.google.firebase.components.q): Any? {
        return b
    }

    /**
     * Spends a budget taken from backfiller.e across collections and returns how much of it was
     * used. Progress for each collection is saved as an offset through the collection manager.
     */
    override fun get(): Any? {
        val backfiller = b as com.google.firebase.firestore.local.c_2
        val managerSupplier = backfiller.c
        val manager = managerSupplier.get()
        val processedCollections = HashSet<String>()
        var remaining = backfiller.e
        val limit = remaining
        // The loop stops when the budget is used up, when no collection is returned, or when a
        // collection repeats, so each collection is handled at most once per call.
        while (remaining > 0) {
            val collection = manager.f()
            if (collection == null || processedCollections.contains(collection)) {
                break
            }
            Logger.a("IndexBackfiller", "Processing collection: %s", collection)
            val collectionManager = managerSupplier.get()
            val documentsView = backfiller.d.get()
            // Reading starts from the collection's stored offset, so documents covered by earlier
            // runs are skipped. At most the remaining budget of documents is read.
            val existingOffset = collectionManager.c(collection)
            val documents = documentsView.a.b(collection, existingOffset, remaining)
            val overlays: Map<com.google.firebase.firestore.model.h_2, Overlay> =
                if (remaining - documents.size > 0) {
                    val batchId = existingOffset.g()
                    val overlayLimit = remaining - documents.size
                    documentsView.c.d(batchId, overlayLimit, collection)
                } else {
                    HashMap()
                }
            var maxBatchId = -1
            for (overlay in overlays.values) {
                // An overlay whose key has no loaded document adds an entry. A k_2 mutation loads
                // it via documentsView.a.a, and other mutations use MutableDocument.n.
                if (!documents.containsKey(overlay.b().a)) {
                    val key = overlay.b().a
                    val documentKey = overlay.b().a
                    documents[key] = if (overlay.b() is com.google.firebase.firestore.model.mutation.k_2) {
                        documentsView.a.a(documentKey)
                    } else {
                        MutableDocument.n(documentKey)
                    }
                }
                // Tracks the largest overlay batch id. It stays -1 when there are no overlays.
                maxBatchId = Math.max(maxBatchId, overlay.a())
            }
            documentsView.f(overlays, documents.keys)
            val result = com.google.firebase.firestore.local.d_2.a(
                maxBatchId,
                documentsView.a(documents, overlays, Collections.emptySet())
            )
            val changed = result.b
            // Changed documents are handed to the collection manager before the offset is
            // advanced.
            collectionManager.a(changed)
            val iterator = changed.iterator()
            // The newest offset is the maximum over the changed documents, starting from the
            // existing offset so it never moves backward.
            var newestOffset = existingOffset
            while (iterator.hasNext()) {
                val offset = FieldIndex.IndexOffset.e(iterator.next().value)
                if (offset.compareTo(newestOffset) > 0) {
                    newestOffset = offset
                }
            }
            val version = newestOffset.h()
            val key = newestOffset.f()
            val previousBatchId = existingOffset.g()
            // The batch id never decreases either. For example, a result batch of -1 with a stored
            // batch of 7 keeps 7.
            val updatedOffset = FieldIndex.IndexOffset.c(version, key, Math.max(result.a, previousBatchId))
            Logger.a("IndexBackfiller", "Updating offset: %s", updatedOffset)
            collectionManager.g(collection, updatedOffset)
            // The budget shrinks by the changed count. If nothing changed, the collection is still
            // marked processed, so the loop moves on instead of spinning.
            remaining -= changed.size()
            processedCollections.add(collection)
        }
        // For example, a limit of 50 with 12 left returns 38.
        return limit - remaining
    }

    /**
     * Hands the stored event target to the argument's M method.
     */
    override fun invoke(o: Any?) {
        (o as b_2).M(b as b_2.a_2)
    }

    /**
     * When the load state is NO_CONTENT, the fragment backs out through its activity if one is
     * attached. Otherwise it calls onMapReady on the view model.
     */
    override fun onClick(view: View) {
        val fragment = b as ConfirmLocationFragment
        if (fragment.viewmodel.loadState.value == LoadState.NO_CONTENT) {
            val activity = fragment.activity as ComponentActivity?
            if (activity != null) activity.onBackPressed()
        } else {
            fragment.viewmodel.onMapReady()
        }
    }
}
