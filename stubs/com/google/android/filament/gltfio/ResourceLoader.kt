package com.google.android.filament.gltfio

/** Stand-in for Filament's loader of a model's textures and buffers: it records the assets it loaded. */
class ResourceLoader {
    val loaded = ArrayList<FilamentAsset>()

    fun loadResources(asset: FilamentAsset): ResourceLoader {
        loaded.add(asset)
        return this
    }
}
