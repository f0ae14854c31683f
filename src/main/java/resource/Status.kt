/*
 * The three states a Resource can carry, one per Resource factory.
 */
package resource

enum class Status {
    SUCCESS, ERROR, LOADING
}
