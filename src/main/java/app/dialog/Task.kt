/*
 * Declares a unit of work that subclasses carry out by implementing run.
 */
package app.dialog

abstract class Task protected constructor() {
    abstract fun run()
}
