/*
 * Maps icon name strings to constants; fromValue returns the matching entry, or null when none
 * matches.
 */
package app.car.ui

enum class IconType(val iconName: String) {
    WARNING("warning"),
    INFO("infoCircleOutline"),
    LOCAL_PHONE("localPhone");

    companion object {
        fun fromValue(value: String): IconType? {
            return IconType.entries.find { it.iconName == value }
        }
    }
}
