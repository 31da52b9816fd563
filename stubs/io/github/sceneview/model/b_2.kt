package io.github.sceneview.model

import com.google.android.filament.gltfio.FilamentInstance

/** Stand-in for the scene library's short-named model helper: [b] lists an instance's entities. */
object b_2 {
    @JvmStatic
    fun b(instance: FilamentInstance): Any = ArrayList<Number>(instance.entities.toList())
}
