package io.github.sceneview.renderable

/**
 * Stand-in for the scene library's short-named renderable helper: [a] readies an entity for
 * drawing; the stand-in records the entities readied.
 */
object a_2 {
    val readied = LinkedHashSet<Int>()

    @JvmStatic
    fun a(entity: Int) {
        readied.add(entity)
    }
}
