/*
 * Downloads a rider asset archive from the URL in RiderAssetData and saves it under the rider
 * asset directory, named by the asset id. It then unpacks it together with a rider-assets folder
 * in that directory. As an extension on CrystalFragmentV2VMImpl, it gets the directory and reports
 * progress through that class's methods. isInsideDirectory checks the target path before any
 * network call.
 */
package com.zomato.crystal.viewmodel

import com.zomato.android.zcommons.utils.ZipUtils
import com.zomato.android.zcommons.utils.downloadHelper.FileDownloadHelper
import com.zomato.android.zcommons.utils.downloadHelper.FileDownloadService
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.crystal.data.RiderAssetData
import java.io.File

suspend fun CrystalFragmentV2VMImpl.download3DRiderAssets(riderAssetData: RiderAssetData) {
    val download3DModelApi =
        RetrofitHelper.getService(FileDownloadService::class.java, "Zomato")
    val url = riderAssetData.url

    val assetFile = File(getRiderAssetDirectory(), riderAssetData.id)
    // Canonical paths resolve ".." and links, so an id like "../x" lands outside the directory, is
    // reported and abandons the download.
    if (!isInsideDirectory(getRiderAssetDirectory(), assetFile)) {
        trackRiderAssetEvent("Track3DRiderErrorWhileDownloading")
        return
    }

    val response = download3DModelApi.downloadFile(url)

    val responseBody = response.body()
    if (responseBody == null) {
        trackRiderAssetEvent("Track3DRiderErrorWhileDownloading")
    } else {
        trackRiderAssetEvent("Track3DAssetSavingDownloadedFile")
    }
    FileDownloadHelper().saveFile(responseBody, assetFile.absolutePath)

    // Decompress the downloaded archive into the rider assets folder
    getRiderAssetDirectory()?.listFiles()?.forEach { file ->
        if (file.name == riderAssetData.id) {
            trackRiderAssetEvent("Track3DAssetStartingDecompress")
            // Only the entry whose name equals the asset id is unzipped; other files in the
            // directory are left untouched.
            ZipUtils.unzip(File(getRiderAssetDirectory(), "rider-assets"), file.absolutePath)
        }
    }
}

/**
 * Compares path components after canonicalising both sides, so "/a/bc" is not inside "/a/b", and
 * the directory itself is rejected.
 */
private fun isInsideDirectory(directory: File?, file: File): Boolean {
    val base = (directory ?: File("")).canonicalFile
    val target = file.canonicalFile
    return target != base && target.toPath().startsWith(base.toPath())
}
