/*
 * Defines an Equivalence that compares Coil ImageRequest objects over a fixed set of twenty
 * accessors and ignores everything outside that set. Any other values fall back to ordinary equals
 * and hashCode. hash mixes the same twenty accessors in the same order, so requests judged equal
 * also get equal hashes.
 */
package app.telvanor

import coil.request.ImageRequest

object ImageRequestEquivalence {
    val imageRequestEquivalence = object : Equivalence {

        override fun isEqual(a: Any?, b: Any?): Boolean {
            // This identity check also makes two nulls equal.
            if (a === b) return true
            // If either side is not a request, for example a String next to an ImageRequest, plain
            // equals decides the result, and a null never equals a non-null value.
            if (a !is ImageRequest || b !is ImageRequest) {
                return a == b
            }

            return a.l() == b.l() &&
                    a.m() == b.m() &&
                    a.G() == b.G() &&
                    a.B() == b.B() &&
                    a.r() == b.r() &&
                    a.j() == b.j() &&
                    a.k() == b.k() &&
                    a.O() == b.O() &&
                    a.x() == b.x() &&
                    a.g() == b.g() &&
                    a.h() == b.h() &&
                    a.i() == b.i() &&
                    a.I() == b.I() &&
                    a.C() == b.C() &&
                    a.s() == b.s() &&
                    a.D() == b.D() &&
                    a.K() == b.K() &&
                    a.J() == b.J() &&
                    a.H() == b.H() &&
                    a.E() == b.E()
        }

        override fun hash(value: Any?): Int {
            if (value !is ImageRequest) {
                // A null hashes to 0, which stays consistent with two nulls being equal.
                return value?.hashCode() ?: 0
            }

            // This is a standard 31-multiplier fold: with parts hashing to 5 and then 7, the
            // result is 31*5+7 = 162. Int overflow wraps silently, which does no harm here.
            var result: Int
            result = value.l().hashCode()
            result = 31 * result + value.m().hashCode()
            // A nullable accessor contributes 0 when it is null, just as the equality check treats
            // two nulls as equal.
            result = 31 * result + (value.G()?.hashCode() ?: 0)
            result = 31 * result + (value.B()?.hashCode() ?: 0)
            result = 31 * result + (value.r()?.hashCode() ?: 0)
            result = 31 * result + value.j().hashCode()
            result = 31 * result + (value.k()?.hashCode() ?: 0)
            result = 31 * result + value.O().hashCode()
            result = 31 * result + value.x().hashCode()
            result = 31 * result + value.g().hashCode()
            result = 31 * result + value.h().hashCode()
            result = 31 * result + value.i().hashCode()
            result = 31 * result + value.I().hashCode()
            result = 31 * result + value.C().hashCode()
            result = 31 * result + value.s().hashCode()
            result = 31 * result + value.D().hashCode()
            result = 31 * result + value.K().hashCode()
            result = 31 * result + value.J().hashCode()
            result = 31 * result + value.H().hashCode()
            result = 31 * result + value.E().hashCode()
            return result
        }
    }
}
