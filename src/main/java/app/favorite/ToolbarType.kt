/*
 * Enumerates toolbar variants, each tagged with an integer code running from -1 for NONE up to 4.
 */
package app.favorite

enum class ToolbarType(private var code: Int) {
    NONE(-1),
    MAIN_TOOLBAR(0),
    TOOLBAR_BACK_WITH_TITLE(1),
    WHITE_TOOLBAR_WITH_CLOSE_BUTTON(2),
    TOOLBAR_BACK_WITH_ADD_BUTTON(3),
    TOOLBAR_CLOSE_WITH_ADD_BUTTON(4);

    companion object {
        private val allValues = values()
    }
}
