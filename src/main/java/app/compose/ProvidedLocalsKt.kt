/*
 * Reads composition-local maps and builds new ones. provideLocals adds a provided value only if it
 * may override, or if parentLocals does not yet hold its key. Each new provider comes from the
 * key's updatedProvider, given the earlier provider found in localMap. getLocalValue falls back to
 * the key's default provider when the map has no entry.
 */
package app.compose

import persistent.emptyLocalMap

internal fun <T> LocalMap.containsLocal(key: CompositionLocal<T>): Boolean = containsKey(key as CompositionLocal<Any?>)

internal fun <T> LocalMap.getLocalValue(key: CompositionLocal<T>): T {
    val provider = (this[key as CompositionLocal<Any?>] ?: key.defaultProvider) as ValueProvider<T>
    return provider.readValue(this)
}

fun provideLocals(
    values: Array<ProvidedValue<*>>,
    parentLocals: LocalMap,
    localMap: LocalMap = emptyLocalMap()
): LocalMap {
    // The result starts empty, so entries of localMap that are not provided again are not carried
    // over.
    val builder = emptyLocalMap().builder()
    for (provided in values) {
        val key = provided.compositionLocal as ProvidableCompositionLocal<Any?>
        if (provided.canOverride || !parentLocals.containsLocal(key)) {
            val value = localMap[key]
            val newValue = key.updatedProvider(provided as ProvidedValue<Any?>, value as ValueProvider<Any?>?)
            builder[key] = newValue
        }
    }
    return builder.build()
}
