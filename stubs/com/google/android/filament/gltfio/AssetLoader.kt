package com.google.android.filament.gltfio

import java.nio.Buffer

/**
 * Stand-in for Filament's glTF asset loader: each non-empty buffer becomes an asset with one new
 * entity; destroyed assets are remembered so a caller can tell they were released.
 */
class AssetLoader {
    private var nextEntity = 1
    val destroyed = ArrayList<FilamentAsset>()

    fun createAsset(buffer: Buffer): FilamentAsset? =
        if (buffer.remaining() == 0) null else FilamentAsset(buffer.remaining(), intArrayOf(nextEntity++))

    fun destroyAsset(asset: FilamentAsset) {
        destroyed.add(asset)
    }
}
