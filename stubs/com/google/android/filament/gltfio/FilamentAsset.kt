package com.google.android.filament.gltfio

/**
 * Stand-in for Filament's loaded glTF model (the 3D renderer can't run here): the model's size in
 * bytes, its entities and its one instance.
 */
class FilamentAsset(val byteCount: Int, val entities: IntArray) {
    val instance: FilamentInstance = FilamentInstance(this)
}
