/*
 * Sealed model for one local config entry, identified by its key, in boolean, string or int form.
 * Each form holds a current value and a default. The int form also lists the values that can be
 * chosen.
 */
package app.localconfig

sealed class LocalConfigModel {

    abstract val key: String

    data class BooleanConfig(
        override val key: String,
        val value: Boolean,
        val defaultValue: Boolean
    ) : LocalConfigModel()

    data class StringConfig(
        override val key: String,
        val value: String,
        val defaultValue: String
    ) : LocalConfigModel()

    data class IntConfig(
        override val key: String,
        val selectedValue: Int,
        val values: List<Int>,
        val defaultValue: Int
    ) : LocalConfigModel()

}
