/*
 * Implements several unrelated callback interfaces in one class. The kind passed in at
 * construction chooses what apply does: kind 0 turns a LoadState into a Boolean that is true only
 * for FAILED, and every other kind turns a Resource into an AlertBoxRepository.State. The other
 * instance callbacks act the same for every kind: cache progress goes to a shared listener, data
 * specs are resolved with the communicator's request headers, and failures are dropped. The
 * companion's static helpers touch no instance state.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.net.Uri
import android.view.View
import androidx.arch.core.util.Function
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.datasource.cache.CacheWriter
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZUKButton
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetViewType2
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.h_2
import kotlinx.coroutines.internal.u
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.scheduling.WorkQueue
import kotlinx.coroutines.sync.SemaphoreImpl
import payments.zomato.paymentkit.tokenisation.AlertBoxDataResponse
import payments.zomato.paymentkit.tokenisation.AlertBoxRepository

class MultiTypeCallback(val kind: Int) : Function<Any?, Any?>, OnFailureListener, ResolvingDataSource.Resolver, CacheWriter.ProgressListener {
    override fun apply(input: Any?): Any {
        return when (kind) {
            // A null input compares unequal to FAILED and yields false, while a non-LoadState
            // input fails the cast.
            0 -> (input as LoadState?) == LoadState.FAILED
            else -> {
                // Any kind other than 0 lands here, so the input must be a non-null Resource or
                // the cast throws.
                val resource = input as Resource<*>
                val message = resource.message

                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS with null data is still reported as Failure, carrying the
                        // resource's message.
                        val alertData = resource.data as AlertBoxDataResponse?
                        if (alertData != null) {
                            AlertBoxRepository.State.Success(alertData)
                        } else {
                            AlertBoxRepository.State.Failure(message)
                        }
                    }
                    Resource.Status.ERROR -> AlertBoxRepository.State.Failure(message)
                    Resource.Status.LOADING -> AlertBoxRepository.State.Loading
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }

    override fun onProgress(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        // When no listener is registered, the progress is dropped.
        ExoPlayerVideoCaching.progressListener?.let { listener ->
            listener.onProgress(requestLength, bytesCached, newBytesCached)
        }
    }

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec {
        // The communicator's request headers are fetched on every resolution and passed to the
        // spec's b, whose result is returned.
        return dataSpec.b(AtomicLibInit.getCommunicator().getRequestHeaders())
    }

    override fun resolveReportedUri(uri: Uri): Uri {
        return uri
    }
    companion object {

        // Helper function to get button color
        @JvmStatic
        fun getButtonColor(view: ZUKButton, colorId: Int): Int {
            return view.getContext().getResources().getColor(colorId)
        }

        // Helper function to find view by id with null check
        @JvmStatic
        fun findViewByIdChecked(rootView: CrystalSnippetViewType2, id: Int, errorMsg: String): View {
            // The lookup starts from the top of the snippet view's hierarchy, not only its own
            // children, and a missing id throws with errorMsg as the start of the text.
            return rootView.getRootView().findViewById<View>(id)
                ?: throw NullPointerException("$errorMsg must not be null")
        }

        @JvmStatic
        fun casWaiter(
            channel: Any?,
            expected: u?,
            value: h_2?
        ): Boolean {
            // Retries while j still holds expected by identity, returning true on a successful
            // swap and false as soon as another value is seen.
            while (true) {
                if (BufferedChannel.j.compareAndSet(channel, expected, value)) return true
                if (BufferedChannel.j.get(channel) !== expected) return false
            }
        }

        @JvmStatic
        fun casSemaphoreNode(semaphore: Any?, expected: u?, value: u?): Boolean {
            while (true) {
                if (SemaphoreImpl.e.compareAndSet(semaphore, expected, value)) return true
                if (SemaphoreImpl.e.get(semaphore) !== expected) return false
            }
        }

        @JvmStatic
        fun casWorkQueueTask(workQueue: Any?, task: Task?): Boolean {
            // Clears the slot only while it still holds task, and returns false once a different
            // value is present.
            while (!WorkQueue.b.compareAndSet(workQueue, task, null)) {
                if (WorkQueue.b.get(workQueue) !== task) return false
            }
            return true
        }
    }

}
