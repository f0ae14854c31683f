/*
 * Groups empty marker objects and exposes Tag and Holder.Leaf as defaults.
 */
package app.registry

object Registry {
    object Kind 
    object Tag 
    object Mode 

    val defaultTag = Tag

    object Holder {
        object Leaf 
        val defaultLeaf = Leaf
    }
}
