/*
 * Gives the list interface's derived operations default bodies built on indexOf, listIterator and
 * the builder. Membership goes through indexOf, iteration starts a list iterator at index 0, and
 * addAll copies this list into a builder before building a new list.
 */
package app.collections.persistent

abstract class AbstractPersistentList<E> : AbstractList<E>(), f2.e_2<E> {
	override fun addAll(c: Collection<E>): f2.e_2<E> {
		return builder().apply { addAll(c) }.build()
	}

	override fun contains(element: E): Boolean = indexOf(element) != -1

	override fun containsAll(elements: Collection<E>): Boolean = elements.all { contains(it) }

	override fun iterator(): Iterator<E> = listIterator()

	override fun listIterator(): ListIterator<E> = listIterator(0)

	override fun remove(element: E): f2.e_2<E> {
		val index = indexOf(element)
		// An absent element returns this same instance, so no new list is made.
		return if (index != -1) h0(index) else this
	}

	override fun removeAll(elements: Collection<E>): f2.e_2<E> {
		return u0 { it in elements }
	}

	override fun subList(fromIndex: Int, toIndex: Int): f2.c_2<E> = super<f2.e_2>.subList(fromIndex, toIndex)
}
