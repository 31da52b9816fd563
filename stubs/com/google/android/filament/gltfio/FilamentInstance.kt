package com.google.android.filament.gltfio

/** Stand-in for Filament's instance of a loaded model: the asset it shows and that asset's entities. */
class FilamentInstance(val asset: FilamentAsset) {
    val entities: IntArray get() = asset.entities
}
