/*
 * h_2 is used three ways, each with its own constructor arguments. As a permission result callback
 * for SelectMediaActivity, a denial sets DENIED and shows an explanation dialog, and a grant sets
 * GRANTED and loads photos. As a Resource handler for GenericListingViewModel, it shows a loader,
 * then the header and curated rows. As a wrapper around a TooltipDismissCallback, it forwards
 * onDismiss and ignores a null callback.
 */
package com.google.android.exoplayer2.video

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.application.zomato.R
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.interfaces.TooltipDismissCallback
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.SectionData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class H2Test {
    @Test
    fun aDeniedStorageAnswerExplainsAndAGrantedOneLoads() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectMediaActivity::class.java)
        val activity = Robolectric.buildActivity(SelectMediaActivity::class.java, intent).setup().get()
        // Each call builds a new h_2 over the same activity. The results map READ_MEDIA_IMAGES to
        // false here and to true below.
        h_2(activity, 24).onActivityResult(mapOf(Manifest.permission.READ_MEDIA_IMAGES to false))
        // The dialog and the LiveData updates take effect only once the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StoragePermissionStatus.DENIED, activity.viewModel.permissionStatusLiveData.value)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // The dialog's message must match the storage_permission_needed string.
        assertEquals(activity.getString(R.string.storage_permission_needed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)

        h_2(activity, 24).onActivityResult(mapOf(Manifest.permission.READ_MEDIA_IMAGES to true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StoragePermissionStatus.GRANTED, activity.viewModel.permissionStatusLiveData.value)
        // After a grant, photos must be loaded, so the LiveData is no longer null.
        assertNotNull(activity.viewModel.photos.value)
    }

    @Test
    fun theListingShowsALoaderThenItsCuratedRows() {
        val viewModel = GenericListingViewModel()
        // A loading resource sets overlay type 2, and success resets it to 0.
        h_2(viewModel, 22).apply(Resource.loading(null))
        assertEquals(2, viewModel.overlayLiveData.value?.overlayType)

        val video = VideoSnippetDataType4(SectionData(2, null, 2))
        val page = GenericListingResponse(
            results = listOf(video, HorizontalRvData(items = emptyList())),
            useStaggered = true, headerTitle = "Picks", shouldIgnoreEmptySnippet = true
        )
        // The header title "Picks" goes to headerLiveData; shouldIgnoreEmptySnippet leads to the
        // filtering described below.
        h_2(viewModel, 22).apply(Resource.success(page))
        assertEquals(0, viewModel.overlayLiveData.value?.overlayType)
        assertEquals("Picks", viewModel.headerLiveData.value)
        // The empty horizontal list is dropped; the video card stays, sized for a staggered grid.
        assertEquals(listOf<Any>(video), viewModel.itemsLiveData.value)
    }

    @Test
    fun aDismissedTooltipTellsItsCallback() {
        var dismissed = 0
        h_2(object : TooltipDismissCallback {
            override fun onDismiss() {
                dismissed++
            }
        }).onDismiss()
        // With a null callback, onDismiss must neither throw nor count, so the total stays at 1.
        h_2(null).onDismiss()
        assertEquals(1, dismissed)
    }
}
