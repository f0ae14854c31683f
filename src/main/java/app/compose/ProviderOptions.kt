/*
 * Holds an enabled flag fixed at construction. owner ignores its constructor argument and every
 * write, and always reads null.
 */
package app.compose

import app.events.AppComponent

class ProviderOptions(
    owner: AppComponent? = null,
    enabled: Boolean = false
) {
    // Owner is never retained
    var owner: AppComponent?
        get() = null
        set(value) {}

    var enabled: Boolean = enabled
        private set
}
