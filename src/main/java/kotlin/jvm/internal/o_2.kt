/*
 * Extends u50.i_2 with an arity count, keeping R covariant.
 */
package kotlin.jvm.internal

interface o_2<out R> : u50.i_2<R> {
    val arity: Int
}
