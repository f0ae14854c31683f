/*
 * A ValidationResult that carries no data: any two instances are equal, all share one hash, and
 * each prints as "Success(value=true)".
 */
package app.network6

class SuccessResult: ValidationResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult) return false

        return true
    }

    override fun hashCode(): Int {
        return true.hashCode()
    }

    override fun toString(): String {
        return "Success(value=${true})"
    }
}
