/*
 * Walks a backing array in either direction, using the cursor and bounds inherited from the base
 * list iterator.
 */
package app.collections.persistent

class ArrayIterator<T> internal constructor(private val array: Array<T>, index: Int, size: Int) : AbstractPersistentListIterator<T>(index, size) {
	override operator fun next(): T {
		if (hasNext().not()) throw NoSuchElementException()
		// Reads at the cursor then advances it, while previous decrements first, so next followed
		// by previous yields the same element.
		return array[index++]
	}

	override fun previous(): T {
		if (hasPrevious().not()) throw NoSuchElementException()
		return array[--index]
	}
}
