package com.panoramagl.loaders

/**
 * Stand-in for the panorama viewer library's short-named loader listener (not served here): told
 * when a load starts (`b`), completes (`c`), fails (`h`) or is cancelled (`j`).
 */
interface c_2 {
    fun b(loader: PLLoaderBase?)

    fun c(loader: PLLoaderBase?)

    fun h(loader: PLLoaderBase?, message: String?)

    fun j(loader: PLLoaderBase?)
}
