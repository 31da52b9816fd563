package io.github.sceneview

import com.google.android.filament.gltfio.AssetLoader
import com.google.android.filament.gltfio.ResourceLoader

/**
 * Stand-in for the scene library's short-named holder of the one Filament engine's loaders
 * ([a] the asset loader, [f] the resource loader).
 */
object a_2 {
    private val assetLoader = AssetLoader()
    private val resourceLoader = ResourceLoader()

    @JvmStatic
    fun a(): AssetLoader? = assetLoader

    @JvmStatic
    fun f(): ResourceLoader = resourceLoader
}
