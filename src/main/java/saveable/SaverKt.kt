package saveable

/**
 * Adds a new Saver for [Original] type supported by [Saveable] type.
 */
internal fun <Original, Saveable : Any> createSaver(
    saveFunction: (SaverScope.(value: Original) -> Saveable),
    restoreFunction: ((value: Saveable) -> Original)
) = object : Saver<Original, Saveable> {
    // Runs saveFunction with this SaverScope as its receiver, so the lambda can call scope
    // members.
    override fun SaverScope.save(value: Original) = saveFunction.invoke(this, value)
    // Restoring needs no scope.
    override fun restore(value: Saveable) = restoreFunction(value)
}

/** Returns a [Saver] backed by [autoSaverInstance]. */
@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = autoSaverInstance as Saver<T, Any>

/** Singleton instance of Saver used by [autoSaver]; it saves and restores values unchanged. */
private val autoSaverInstance: Saver<Any, Any> = createSaver<Any, Any>({ it }, { it })
