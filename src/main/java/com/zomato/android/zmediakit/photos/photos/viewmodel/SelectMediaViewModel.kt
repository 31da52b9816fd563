package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.app.ZomatoApp
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.model.Video
import com.zomato.android.zmediakit.photos.photos.view.PhotoItemEvent
import com.zomato.android.zmediakit.photos.photos.view.PhotoUploadHandler

/**
 * The media picker's state: the device's media of the type asked for in [arguments], which of them
 * are picked, and the header texts.
 */
class SelectMediaViewModel(val arguments: Bundle) : ViewModel(), PhotoItemViewModel.EventDispatcher {
    val primaryText = MutableLiveData<String?>(arguments.getString("title"))
    val secondaryText = MutableLiveData<String?>(arguments.getString("subtitle"))
    val selectedCount = MutableLiveData(0)
    val photos = MutableLiveData<List<Photo>>(emptyList())
    var isExpanded = false
        private set
    var handler: PhotoUploadHandler? = null

    val selectedPhotos: List<Photo> get() = photos.value.orEmpty().filter { it.isSelected }

    fun updateExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    /** Where the picker was opened from; photo upload unless the opener said otherwise. */
    fun getSelectMediaSource(): SelectMediaSource =
        arguments.getSerializable("source") as? SelectMediaSource ?: SelectMediaSource.PHOTO_UPLOAD

    /** A tap flips the photo's selection. */
    override fun dispatch(event: PhotoItemEvent) {
        when (event) {
            is PhotoItemEvent.OnPhotoClicked -> {
                val photo = event.view.photo ?: return
                photo.isSelected = !event.isSelected
                event.view.setData(photo)
                selectedCount.value = selectedPhotos.size
            }
        }
    }

    /** Whether the user let the picker read the device's media. */
    val permissionStatusLiveData = MutableLiveData<StoragePermissionStatus>()

    /** Reads the device's media again; unless [clearSelection], what was picked stays picked. */
    fun loadMedia(clearSelection: Boolean) {
        val picked = if (clearSelection) emptySet() else selectedPhotos.map { it.imageUri }.toSet()
        loadMedia(ZomatoApp.instance.contentResolver)
        photos.value.orEmpty().forEach { it.isSelected = it.imageUri in picked }
        selectedCount.value = selectedPhotos.size
    }

    /** Reads the device's images and, when asked for, videos, newest first. */
    fun loadMedia(resolver: ContentResolver) {
        val type = MediaUtils.getMediaType(arguments.getString("media_type"))
        val media = ArrayList<Photo>()
        if (type != MediaType.VIDEOS) {
            query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, media)
        }
        if (type != MediaType.IMAGES) {
            query(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, media)
        }
        photos.value = media
    }

    private fun query(resolver: ContentResolver, uri: Uri, videos: Boolean, into: MutableList<Photo>) {
        val columns = if (videos) arrayOf(MediaStore.MediaColumns._ID, MediaStore.Video.VideoColumns.DURATION)
        else arrayOf(MediaStore.MediaColumns._ID)
        resolver.query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val itemUri = ContentUris.withAppendedId(uri, cursor.getLong(0)).toString()
                into.add(if (videos) Video(itemUri, cursor.getLong(1)) else Photo(itemUri))
            }
        }
    }
}
