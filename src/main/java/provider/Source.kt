/*
 * Declares a Source type whose companion default always returns null.
 */
package provider

interface Source {
    companion object {
        val default: Source?
            get() = null
    }
}
