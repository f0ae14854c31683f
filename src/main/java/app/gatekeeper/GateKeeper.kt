/*
 * Holds one named boolean gate keeper, with equality by name and value.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
